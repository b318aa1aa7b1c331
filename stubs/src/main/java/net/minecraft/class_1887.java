// Stand-in for Minecraft 1.21.1 net.minecraft.enchantment.Enchantment (class_1887): a registry value of
// the enchantment registry; its effects are those the loot stand-ins read from its key.
package net.minecraft;

public record class_1887(int maxLevel) {
}
