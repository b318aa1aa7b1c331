// Stand-in for Minecraft 1.21.1 net.minecraft.item.ItemUsageContext (class_1838): an item used on a block.
package net.minecraft;

public class class_1838 {
    private final class_1937 world;
    private final class_1799 stack;
    private final class_3965 hit;

    /**
     * Drops the player and hand, which Minecraft keeps for getPlayer and getHand.
     */
    public class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.stack = stack;
        this.hit = hit;
    }

    public class_2338 method_8037() {
        return hit.method_17777();
    }

    public class_1799 method_8041() {
        return stack;
    }

    public class_1937 method_8045() {
        return world;
    }
}
