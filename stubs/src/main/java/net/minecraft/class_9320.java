// Stand-in for Minecraft 1.21.1 net.minecraft.loot.function.SetComponentsLootFunction (class_9320).
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

public class class_9320 extends class_120 {
    private final class_9331<Object> type;
    private final Object value;

    @SuppressWarnings("unchecked")
    private class_9320(class_9331<?> type, Object value) {
        this.type = (class_9331<Object>) type;
        this.value = value;
    }

    public static <T> class_120.class_121<?> method_57650(class_9331<T> type, T value) {
        return class_120.method_524(() -> new class_9320(type, value));
    }

    /**
     * This stub sets one component, while the game's function applies a whole component change
     * set, which can also remove components.
     */
    public class_1799 apply(class_1799 stack, class_47 context) {
        stack.method_57379(type, value);
        return stack;
    }

    public JsonObject toJson() {
        JsonObject components = new JsonObject();
        components.add(type.toString(), type.method_57876().encodeStart(JsonOps.INSTANCE, value).getOrThrow());
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_components");
        json.add("components", components);
        return json;
    }
}
