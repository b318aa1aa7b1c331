// Stand-in for Minecraft 1.21.1 net.minecraft.loot.context.LootContextTypes (class_173): the loot table
// types, by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_173 {
    private static final Map<class_2960, class_176> BY_ID = new HashMap<>();
    public static final class_176 field_1175 = register("empty");
    public static final class_176 field_1179 = register("chest");
    public static final class_176 field_1172 = register("block");
    public static final class_176 field_42858 = register("archaeology");

    private static class_176 register(String name) {
        class_176 type = new class_176(class_2960.method_60655("minecraft", name));
        BY_ID.put(type.id(), type);
        return type;
    }

    /**
     * An unknown id falls back to empty here, while Minecraft's context-type codec rejects it.
     */
    public static class_176 byId(class_2960 id) {
        return BY_ID.getOrDefault(id, field_1175);
    }
}
