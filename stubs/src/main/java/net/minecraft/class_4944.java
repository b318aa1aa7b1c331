// Stand-in for Minecraft 1.21.1 net.minecraft.data.client.TextureMap (class_4944): texture keys to ids.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keys are plain strings here, and toJson and model exist only here; Minecraft keys textures by
 * TextureKey.
 */
public class class_4944 {
    private final Map<String, class_2960> textures = new LinkedHashMap<>();

    public static class_2960 method_25860(class_2248 block, String suffix) {
        return class_7923.field_41175.method_10221(block).method_45138("block/").method_48331(suffix);
    }

    public static class_4944 method_27168(class_2248 block) {
        return new class_4944().put("side", method_25860(block, "")).put("end", method_25860(block, "_top"));
    }

    public class_4944 put(String key, class_2960 id) {
        textures.put(key, id);
        return this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        textures.forEach((k, v) -> json.addProperty(k, v.toString()));
        return json;
    }

    /** A model JSON: this map's textures on a vanilla parent model. */
    public JsonObject model(String parent) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent);
        json.add("textures", toJson());
        return json;
    }
}
