// Stand-in for Minecraft 1.21.1 net.minecraft.loot.provider.number.UniformLootNumberProvider (class_5662).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Rolls work as in Minecraft; toJson exists only here, where Minecraft encodes through its codec.
 */
public record class_5662(class_5658 min, class_5658 max) implements class_5658 {
    public static class_5662 method_32462(float min, float max) {
        return new class_5662(class_44.method_32448(min), class_44.method_32448(max));
    }

    public float method_732(class_47 context) {
        float low = min.method_732(context);
        return low + context.method_294().method_43057() * (max.method_732(context) - low);
    }

    public int method_366(class_47 context) {
        int low = min.method_366(context);
        return low + context.method_294().method_43048(max.method_366(context) - low + 1);
    }

    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.add("min", min.toJson());
        json.add("max", max.toJson());
        return json;
    }
}
