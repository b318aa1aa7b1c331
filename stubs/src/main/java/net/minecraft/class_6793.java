// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.placementmodifier.CountPlacementModifier (class_6793).
package net.minecraft;

public class class_6793 extends class_6797 {
    private class_6793(int count) {
        super("minecraft:count", "count", count);
    }

    public static class_6793 method_39623(int count) {
        return new class_6793(count);
    }
}
