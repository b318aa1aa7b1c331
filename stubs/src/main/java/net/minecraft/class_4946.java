// Stand-in for Minecraft 1.21.1 net.minecraft.data.client.TexturedModel (class_4946): model presets.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Here CUBE_BOTTOM_TOP takes the side texture from the block's own id; Minecraft's sideTopBottom
 * adds the _side suffix.
 */
public final class class_4946 {
    public static final class_4947 field_23057 = new class_4947("minecraft:block/cube_bottom_top",
            b -> new class_4944().put("side", class_4944.method_25860(b, "")).put("top", class_4944.method_25860(b, "_top")).put("bottom", class_4944.method_25860(b, "_bottom")));
    public static final class_4947 field_23959 = new class_4947("minecraft:block/cube_column", class_4944::method_27168);

    public static final class class_4947 {
        private final String parent;
        private final Function<class_2248, class_4944> textures;

        class_4947(String parent, Function<class_2248, class_4944> textures) {
            this.parent = parent;
            this.textures = textures;
        }

        /** Writes the block's model and returns its id. */
        public class_2960 method_25923(class_2248 block, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
            class_2960 id = class_4944.method_25860(block, "");
            modelCollector.accept(id, () -> textures.apply(block).model(parent));
            return id;
        }
    }
}
