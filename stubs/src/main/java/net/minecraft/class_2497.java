// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtInt (class_2497).
package net.minecraft;

public record class_2497(int value) implements class_2520 {
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
