// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.placementmodifier.PlacementModifier (class_6797):
// one step of a placed feature, written as its type and settings.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class class_6797 {
    private final String type;
    private final Object[] settings;

    /** settings: name, value pairs; a value is a number or JSON. */
    protected class_6797(String type, Object... settings) {
        this.type = type;
        this.settings = settings;
    }

    public JsonObject toJson() {
        return json(type, settings);
    }

    static JsonObject json(String type, Object... settings) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        for (int i = 0; i < settings.length; i += 2) {
            Object value = settings[i + 1];
            if (value instanceof JsonElement element) json.add((String) settings[i], element);
            else json.addProperty((String) settings[i], (Number) value);
        }
        return json;
    }
}
