// Stand-in for Minecraft 1.21.1 net.minecraft.component.type.ItemEnchantmentsComponent (class_9304): the
// enchantments on a stack and their levels.
package net.minecraft;

import java.util.Map;

public record class_9304(Map<class_6880<class_1887>, Integer> enchantments) {
    public int method_57536(class_6880<class_1887> enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
