// Stand-in for Minecraft 1.21.1 net.minecraft.command.CommandRegistryAccess (class_7157): the registries
// command arguments read, as they are now.
package net.minecraft;

import java.util.function.Supplier;

public class class_7157 {
    private final Supplier<class_7225.class_7874> registries;

    public class_7157(Supplier<class_7225.class_7874> registries) {
        this.registries = registries;
    }

    public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
        return registries.get().method_46762(key);
    }
}
