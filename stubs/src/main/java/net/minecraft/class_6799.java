// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.placementmodifier.RarityFilterPlacementModifier (class_6799).
package net.minecraft;

public class class_6799 extends class_6797 {
    private class_6799(int chance) {
        super("minecraft:rarity_filter", "chance", chance);
    }

    public static class_6799 method_39659(int chance) {
        return new class_6799(chance);
    }
}
