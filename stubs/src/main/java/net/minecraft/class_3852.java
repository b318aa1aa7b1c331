// Stand-in for Minecraft 1.21.1 net.minecraft.village.VillagerProfession (class_3852).
package net.minecraft;

public record class_3852(String comp_818) {
}
