// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.heightprovider.BiasedToBottomHeightProvider (class_6120).
package net.minecraft;

public class class_6120 extends class_6122 {
    private class_6120(class_5843 min, class_5843 max, int inner) {
        super("minecraft:biased_to_bottom", "min_inclusive", min.toJson(), "max_inclusive", max.toJson(), "inner", inner);
    }

    public static class_6120 method_35377(class_5843 min, class_5843 max, int inner) {
        return new class_6120(min, max, inner);
    }
}
