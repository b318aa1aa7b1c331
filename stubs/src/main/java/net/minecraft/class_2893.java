// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.GenerationStep (class_2893).
package net.minecraft;

public final class class_2893 {
    public enum class_2895 {
        field_13176
    }
}
