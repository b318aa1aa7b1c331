// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.placementmodifier.HeightRangePlacementModifier (class_6795).
package net.minecraft;

public class class_6795 extends class_6797 {
    private class_6795(class_6122 height) {
        super("minecraft:height_range", "height", height.toJson());
    }

    public static class_6795 method_39635(class_6122 height) {
        return new class_6795(height);
    }

    public static class_6795 method_39637(class_5843 min, class_5843 max) {
        return method_39635(new class_6122("minecraft:trapezoid", "min_inclusive", min.toJson(), "max_inclusive", max.toJson()));
    }
}
