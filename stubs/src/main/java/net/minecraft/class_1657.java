// Stand-in for Minecraft 1.21.1 net.minecraft.entity.player.PlayerEntity (class_1657): a named player
// with an inventory.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, String name) {
        super(world);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** Drops the stack into the world at the player's position (dropItem). */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), method_19538().x(), method_19538().y(), method_19538().z(), stack);
        method_37908().method_8649(item);
        return item;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.field_7544.get(0);
    }
}
