// Stand-in for Minecraft 1.21.1 net.minecraft.structure.rule.BlockMatchRuleTest (class_3819).
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * toJson exists only here; Minecraft encodes through codecs.
 */
public record class_3819(class_2248 block) implements class_3825 {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("predicate_type", "minecraft:block_match");
        json.addProperty("block", class_7923.field_41175.method_10221(block).toString());
        return json;
    }
}
