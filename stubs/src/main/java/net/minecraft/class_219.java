// Stand-in for Minecraft 1.21.1 net.minecraft.loot.condition.RandomChanceLootCondition (class_219).
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * A fixed float here; Minecraft's chance is a number provider.
 */
public record class_219(float chance) implements class_5341 {
    public static class_5341.class_210 method_932(float chance) {
        return () -> new class_219(chance);
    }

    public boolean test(class_47 context) {
        return context.method_294().method_43057() < chance;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:random_chance");
        json.addProperty("chance", chance);
        return json;
    }
}
