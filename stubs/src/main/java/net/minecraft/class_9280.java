// Stand-in for Minecraft 1.21.1 net.minecraft.component.type.CustomModelDataComponent (class_9280).
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_9280(int comp_2382) {
    public static final class_9280 field_49307 = new class_9280(0);
    public static final Codec<class_9280> field_49306 = Codec.INT.xmap(class_9280::new, class_9280::comp_2382);
}
