// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.placementmodifier.BiomePlacementModifier (class_6792).
package net.minecraft;

public class class_6792 extends class_6797 {
    private class_6792() {
        super("minecraft:biome");
    }

    public static class_6792 method_39614() {
        // A new object each call; Minecraft returns one shared instance.
        return new class_6792();
    }
}
