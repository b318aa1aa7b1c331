// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.BlockPos (class_2338): a block position.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10086(int n) {
        return new class_2338(method_10263(), method_10264() + n, method_10260());
    }

    public class_2338 method_10074() {
        return method_10086(-1);
    }
}
