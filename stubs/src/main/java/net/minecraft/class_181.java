// Stand-in for Minecraft 1.21.1 net.minecraft.loot.context.LootContextParameters (class_181).
package net.minecraft;

public final class class_181 {
    public static final class_169<class_1297> field_1226 = of("this_entity");
    public static final class_169<class_243> field_24424 = of("origin");
    public static final class_169<class_2680> field_1224 = of("block_state");
    public static final class_169<class_2586> field_1228 = of("block_entity");
    public static final class_169<class_1799> field_1229 = of("tool");
    public static final class_169<Float> field_1225 = of("explosion_radius");

    private static <T> class_169<T> of(String name) {
        return new class_169<>(class_2960.method_60655("minecraft", name));
    }
}
