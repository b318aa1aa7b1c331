// Stand-in for Minecraft 1.21.1 net.minecraft.loot.context.LootContextParameter (class_169).
package net.minecraft;

public record class_169<T>(class_2960 comp_2456) {
}
