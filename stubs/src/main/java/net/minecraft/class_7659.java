// Stand-in for Minecraft 1.21.1 net.minecraft.registry.ServerDynamicRegistryType (class_7659).
package net.minecraft;

public enum class_7659 {
    field_39972, field_39973, field_39974, field_39975
}
