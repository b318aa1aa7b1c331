// Stand-in for Minecraft 1.21.1 net.minecraft.loot.condition.MatchToolLootCondition (class_223), with the
// one predicate used here: the tool has an enchantment at a minimum level.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Tests only one enchantment's minimum level, where Minecraft's condition takes a whole item
 * predicate.
 */
public record class_223(class_6880<class_1887> enchantment, int minLevel) implements class_5341 {
    public boolean test(class_47 context) {
        class_1799 tool = context.method_296(class_181.field_1229);
        return tool != null && class_1890.method_8225(enchantment, tool) >= minLevel;
    }

    public JsonObject toJson() {
        JsonObject levels = new JsonObject();
        levels.addProperty("min", minLevel);
        JsonObject predicate = new JsonObject();
        predicate.addProperty("enchantments", enchantment.method_40230().orElseThrow().method_29177().toString());
        predicate.add("levels", levels);
        JsonArray enchantments = new JsonArray();
        enchantments.add(predicate);
        JsonObject predicates = new JsonObject();
        predicates.add("minecraft:enchantments", enchantments);
        JsonObject item = new JsonObject();
        item.add("predicates", predicates);
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:match_tool");
        json.add("predicate", item);
        return json;
    }
}
