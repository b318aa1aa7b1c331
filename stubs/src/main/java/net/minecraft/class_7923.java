// Stand-in for Minecraft 1.21.1 net.minecraft.registry.Registries (class_7923): the built-in registries.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_2370<>(class_7924.field_41254, class_2960.method_60655("minecraft", "air"));
    public static final class_7922<class_1792> field_41178 = new class_2370<>(class_7924.field_41197, class_2960.method_60655("minecraft", "air"));
    public static final class_2378<class_9331<?>> field_49658 = new class_2370<>(class_7924.field_49659, null);
}
