// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.feature.OreFeatureConfig (class_3124).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * toJson hand-writes the target list and block states; Minecraft's OreFeatureConfig has no such
 * method and encodes through its codec.
 */
public record class_3124(List<class_5876> targets, int size, float discardOnAirChance) implements class_3037 {
    public static class_5876 method_33994(class_3825 test, class_2680 state) {
        return new class_5876(test, state);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("size", size);
        json.addProperty("discard_chance_on_air_exposure", discardOnAirChance);
        JsonArray targetArray = new JsonArray();
        for (class_5876 target : targets) {
            JsonObject state = new JsonObject();
            state.addProperty("Name", class_7923.field_41175.method_10221(target.state().method_26204()).toString());
            if (!target.state().method_11656().isEmpty()) {
                JsonObject properties = new JsonObject();
                target.state().method_11656().forEach((p, v) -> properties.addProperty(p.method_11899(), v instanceof class_3542 s ? s.method_15434() : v.toString()));
                state.add("Properties", properties);
            }
            JsonObject entry = new JsonObject();
            entry.add("target", target.target().toJson());
            entry.add("state", state);
            targetArray.add(entry);
        }
        json.add("targets", targetArray);
        return json;
    }

    public record class_5876(class_3825 target, class_2680 state) {
    }
}
