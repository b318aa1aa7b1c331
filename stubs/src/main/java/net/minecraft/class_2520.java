// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtElement (class_2520): a value of NBT data.
package net.minecraft;

public interface class_2520 {
}
