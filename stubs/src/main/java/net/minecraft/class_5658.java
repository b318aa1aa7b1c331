// Stand-in for Minecraft 1.21.1 net.minecraft.loot.provider.number.LootNumberProvider (class_5658).
package net.minecraft;

import com.google.gson.JsonElement;

public interface class_5658 {
    float method_732(class_47 context);

    default int method_366(class_47 context) {
        return Math.round(method_732(context));
    }

    JsonElement toJson();
}
