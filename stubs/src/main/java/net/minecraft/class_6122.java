// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.heightprovider.HeightProvider (class_6122): a
// height provider, written as its type and settings.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_6122 {
    private final String type;
    private final Object[] settings;

    protected class_6122(String type, Object... settings) {
        this.type = type;
        this.settings = settings;
    }

    public JsonObject toJson() {
        return class_6797.json(type, settings);
    }
}
