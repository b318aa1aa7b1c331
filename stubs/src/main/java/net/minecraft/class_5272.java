// Stand-in for Minecraft 1.21.1 net.minecraft.client.item.ModelPredicateProviderRegistry (class_5272): the
// item model properties, by id; custom_model_data is the stack's component value.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {
    private static final Map<class_2960, class_1800> GLOBAL = new HashMap<>();

    static {
        GLOBAL.put(class_2960.method_60655("minecraft", "custom_model_data"),
                (stack, world, entity, seed) -> stack.method_57825(class_9334.field_49637, class_9280.field_49307).comp_2382());
    }

    public static class_1800 method_27878(class_1799 stack, class_2960 id) {
        return GLOBAL.get(id);
    }
}
