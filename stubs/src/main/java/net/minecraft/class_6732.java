// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.placementmodifier.RandomOffsetPlacementModifier (class_6732).
package net.minecraft;

public class class_6732 extends class_6797 {
    private class_6732(class_6017 spread) {
        super("minecraft:random_offset", "xz_spread", 0, "y_spread", spread.toJson());
    }

    public static class_6732 method_39656(class_6017 spread) {
        return new class_6732(spread);
    }
}
