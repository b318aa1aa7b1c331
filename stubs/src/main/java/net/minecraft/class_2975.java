// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.feature.ConfiguredFeature (class_2975).
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * toJson exists only here; Minecraft encodes this through codecs.
 */
public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F comp_332, FC comp_333) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", comp_332.toString());
        json.add("config", comp_333.toJson());
        return json;
    }
}
