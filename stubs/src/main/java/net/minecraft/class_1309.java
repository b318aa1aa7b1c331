// Stand-in for Minecraft 1.21.1 net.minecraft.entity.LivingEntity (class_1309).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1937 world) {
        super(world);
    }

    /**
     * Abstract here, unlike Minecraft's, which reads the hand's equipment slot.
     */
    public abstract class_1799 method_5998(class_1268 hand);
}
