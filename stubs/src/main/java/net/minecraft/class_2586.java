// Stand-in for Minecraft 1.21.1 net.minecraft.block.entity.BlockEntity (class_2586): data kept at a
// block position.
package net.minecraft;

public class class_2586 {
    private final class_2338 pos;

    public class_2586(class_2338 pos, class_2680 state) {
        this.pos = pos;
    }

    public class_2338 method_11016() {
        return pos;
    }
}
