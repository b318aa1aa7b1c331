// Stand-in for Minecraft 1.21.1 net.minecraft.loot.context.LootContextType (class_176).
package net.minecraft;

public record class_176(class_2960 id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
