// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.feature.PlacedFeature (class_6796).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public record class_6796(class_6880<class_2975<?, ?>> comp_334, List<class_6797> comp_335) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Throws for a holder without a key; Minecraft's codec writes such a feature inline.
        json.addProperty("feature", comp_334.method_40230().orElseThrow().method_29177().toString());
        JsonArray placement = new JsonArray();
        comp_335.forEach(m -> placement.add(m.toJson()));
        json.add("placement", placement);
        return json;
    }
}
