// Stand-in for Minecraft 1.21.1 net.minecraft.util.StringIdentifiable (class_3542): a value with a
// name in data.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
