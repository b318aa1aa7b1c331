// Stand-in for Minecraft 1.21.1 net.minecraft.item.Items (class_1802): the vanilla items the project and
// its host use.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_38974 = register("disc_fragment_5");
    public static final class_1792 field_8606 = register("bone");
    public static final class_1792 field_8403 = register("iron_pickaxe");

    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), new class_1792(new class_1792.class_1793()));
    }
}
