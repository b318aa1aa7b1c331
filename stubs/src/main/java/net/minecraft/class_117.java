// Stand-in for Minecraft 1.21.1 net.minecraft.loot.function.LootFunction (class_117): changes a dropped
// stack.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BiFunction;

public interface class_117 extends BiFunction<class_1799, class_47, class_1799> {
    JsonObject toJson();

    /** All functions folded into one, applied in order. */
    static BiFunction<class_1799, class_47, class_1799> method_594(List<? extends BiFunction<class_1799, class_47, class_1799>> functions) {
        return (stack, context) -> {
            for (BiFunction<class_1799, class_47, class_1799> function : functions) stack = function.apply(stack, context);
            return stack;
        };
    }

    @FunctionalInterface
    interface class_118 {
        class_117 method_515();
    }
}
