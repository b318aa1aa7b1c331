// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtByte (class_2481); NBT keeps booleans as bytes.
package net.minecraft;

public record class_2481(byte value) implements class_2520 {
    @Override
    public String toString() {
        return value + "b";
    }
}
