// Stand-in for Minecraft 1.21.1 net.minecraft.loot.function.ExplosionDecayLootFunction (class_104): each
// item survives an explosion with chance 1 / radius.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_104 extends class_120 {
    /**
     * The builder here takes no loot conditions, unlike Minecraft's, whose factory receives the
     * builder's conditions.
     */
    public static class_120.class_121<?> method_478() {
        return class_120.method_524(class_104::new);
    }

    public class_1799 apply(class_1799 stack, class_47 context) {
        Float radius = context.method_296(class_181.field_1225);
        if (radius != null) {
            int kept = 0;
            for (int i = 0; i < stack.method_7947(); i++) {
                if (context.method_294().method_43057() <= 1.0f / radius) kept++;
            }
            stack.method_7939(kept);
        }
        return stack;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:explosion_decay");
        return json;
    }
}
