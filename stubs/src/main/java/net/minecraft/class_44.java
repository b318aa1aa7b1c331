// Stand-in for Minecraft 1.21.1 net.minecraft.loot.provider.number.ConstantLootNumberProvider (class_44).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * toJson exists only here; Minecraft encodes through codecs.
 */
public record class_44(float value) implements class_5658 {
    public static class_44 method_32448(float value) {
        return new class_44(value);
    }

    public float method_732(class_47 context) {
        return value;
    }

    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}
