// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.placementmodifier.SquarePlacementModifier (class_5450).
package net.minecraft;

public class class_5450 extends class_6797 {
    private class_5450() {
        super("minecraft:in_square");
    }

    public static class_5450 method_39639() {
        return new class_5450();
    }
}
