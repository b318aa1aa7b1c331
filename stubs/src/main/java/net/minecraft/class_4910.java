// Stand-in for Minecraft 1.21.1 net.minecraft.data.client.BlockStateModelGenerator (class_4910): makes
// blockstates and block models.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Here the mirrored model's id is modelId plus _mirrored; Minecraft builds it from the block's own
 * id, with block/ in front and _mirrored after, so the two differ whenever modelId is not the
 * block's plain model id.
 */
public class class_4910 {
    public final Consumer<class_4917> field_22830;
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831;

    public class_4910(Consumer<class_4917> blockStateCollector, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        this.field_22830 = blockStateCollector;
        this.field_22831 = modelCollector;
    }

    private static class_4917 state(class_2248 block, JsonObject variants) {
        return new class_4917() {
            public class_2248 method_25743() {
                return block;
            }

            public JsonElement get() {
                JsonObject json = new JsonObject();
                json.add("variants", variants);
                return json;
            }
        };
    }

    private static JsonObject variant(class_2960 model, int x, int y) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        if (x != 0) json.addProperty("x", x);
        if (y != 0) json.addProperty("y", y);
        return json;
    }

    public void method_25622(class_2248 block, class_4946.class_4947 factory) {
        JsonObject variants = new JsonObject();
        variants.add("", variant(factory.method_25923(block, field_22831), 0, 0));
        field_22830.accept(state(block, variants));
    }

    /** A column with a mirrored twin, picked at random, rotated by axis (createDeepslateState). */
    public static class_4917 method_34631(class_2248 block, class_2960 modelId, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        class_2960 mirrored = modelId.method_48331("_mirrored");
        modelCollector.accept(mirrored, () -> textures.model("minecraft:block/cube_column_mirrored"));
        JsonObject variants = new JsonObject();
        int[][] rotations = {{90, 90}, {0, 0}, {90, 0}};
        String[] axes = {"x", "y", "z"};
        for (int i = 0; i < 3; i++) {
            JsonArray models = new JsonArray();
            models.add(variant(modelId, rotations[i][0], rotations[i][1]));
            models.add(variant(mirrored, rotations[i][0], rotations[i][1]));
            variants.add("axis=" + axes[i], models);
        }
        return state(block, variants);
    }
}
