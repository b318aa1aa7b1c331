// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.feature.Feature (class_3031): a feature type.
package net.minecraft;

public class class_3031<FC extends class_3037> {
    public static final class_3031<class_3124> field_29061 = new class_3031<>(class_2960.method_60655("minecraft", "scattered_ore"));

    private final class_2960 id;

    private class_3031(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
