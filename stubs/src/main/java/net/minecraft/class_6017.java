// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.intprovider.IntProvider (class_6017).
package net.minecraft;

import com.google.gson.JsonElement;

public interface class_6017 {
    JsonElement toJson();
}
