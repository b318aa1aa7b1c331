// Stand-in for Minecraft 1.21.1 net.minecraft.loot.function.ApplyBonusLootFunction (class_94), with the
// ore drops formula.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_94 extends class_120 {
    private final class_6880<class_1887> enchantment;

    public class_94(class_6880<class_1887> enchantment) {
        this.enchantment = enchantment;
    }

    /**
     * Builds only the ore-drops formula; the game's function also offers uniform and binomial
     * formulas, which this stub cannot express.
     */
    public static class_120.class_121<?> method_455(class_6880<class_1887> enchantment) {
        return class_120.method_524(() -> new class_94(enchantment));
    }

    public class_1799 apply(class_1799 stack, class_47 context) {
        class_1799 tool = context.method_296(class_181.field_1229);
        int level = tool == null ? 0 : class_1890.method_8225(enchantment, tool);
        if (level > 0) {
            int bonus = Math.max(0, context.method_294().method_43048(level + 2) - 1);
            stack.method_7939(stack.method_7947() * (bonus + 1));
        }
        return stack;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:apply_bonus");
        json.addProperty("enchantment", enchantment.method_40230().orElseThrow().method_29177().toString());
        json.addProperty("formula", "minecraft:ore_drops");
        return json;
    }
}
