// Stand-in for Minecraft 1.21.1 net.minecraft.entity.Entity (class_1297): something in a world at a
// position.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public void method_29495(class_243 pos) {
        this.pos = pos;
    }

    public class_5819 method_59922() {
        return world.method_8409();
    }
}
