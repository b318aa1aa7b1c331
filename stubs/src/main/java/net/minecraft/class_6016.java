// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.intprovider.ConstantIntProvider (class_6016).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public record class_6016(int value) implements class_6017 {
    public static class_6016 method_34998(int value) {
        return new class_6016(value);
    }

    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}
