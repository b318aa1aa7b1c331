// Stand-in for Minecraft 1.21.1 net.minecraft.component.DataComponentTypes (class_9334): the vanilla
// component types the project and its host use.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9280> field_49637 = register("custom_model_data", class_9331.<class_9280>method_57873().method_57881(class_9280.field_49306).method_57880());
    public static final class_9331<class_9304> field_49633 = register("enchantments", class_9331.<class_9304>method_57873().method_57880());

    private static <T> class_9331<T> register(String name, class_9331<T> type) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("minecraft", name), type);
    }
}
