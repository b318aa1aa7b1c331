// Stand-in for Minecraft 1.21.1 net.minecraft.block.Blocks (class_2246): the vanilla blocks the project
// and its host use.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5f)));
    public static final class_2248 field_9979 = register("sandstone", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8f)));
    public static final class_2248 field_10344 = register("red_sandstone", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8f)));
    public static final class_2248 field_28888 = register("deepslate", new class_2465(class_4970.class_2251.method_9637().method_9632(3f)));

    private static class_2248 register(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), block);
        // Every block but air gets a block item registered alongside it here, while Minecraft
        // registers block items separately in its Items class.
        if (!name.equals("air")) class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), new class_1747(block, new class_1792.class_1793()));
        return block;
    }
}
