// Stand-in for Minecraft 1.21.1 net.minecraft.entity.player.PlayerInventory (class_1661): 36 slots and
// the off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>();
    public final List<class_1799> field_7544 = new ArrayList<>();
    public int field_7545;

    public class_1661() {
        for (int i = 0; i < 36; i++) field_7547.add(class_1799.field_8037);
        field_7544.add(class_1799.field_8037);
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    /** Merges into a slot with the same item and components, else takes the first empty slot. */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : field_7547) {
            if (!slot.method_7960() && class_1799.method_31577(slot, stack) && slot.method_7947() + stack.method_7947() <= 64) {
                slot.method_7933(stack.method_7947());
                stack.method_7939(0);
                return true;
            }
        }
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack.method_7972());
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }
}
