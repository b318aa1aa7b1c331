// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.YOffset (class_5843): an absolute height.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_5843(int y) {
    public static class_5843 method_33841(int y) {
        return new class_5843(y);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("absolute", y);
        return json;
    }
}
