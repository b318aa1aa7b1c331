// Stand-in for Minecraft 1.21.1 net.minecraft.loot.condition.LootCondition (class_5341).
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.function.Predicate;

public interface class_5341 extends Predicate<class_47> {
    JsonObject toJson();

    @FunctionalInterface
    interface class_210 {
        class_5341 build();
    }
}
