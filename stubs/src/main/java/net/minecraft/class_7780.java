// Stand-in for Minecraft 1.21.1 net.minecraft.registry.CombinedDynamicRegistries (class_7780): registries
// by layer, looked up together.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_7780<T extends Enum<T>> {
    private final Map<T, List<class_7225.class_7226<?>>> layers;

    public class_7780(Map<T, List<class_7225.class_7226<?>>> layers) {
        this.layers = layers;
    }

    public static <T extends Enum<T>> class_7780<T> of(Class<T> type) {
        return new class_7780<>(new EnumMap<>(type));
    }

    public class_7780<T> with(T layer, List<? extends class_7225.class_7226<?>> registries) {
        Map<T, List<class_7225.class_7226<?>>> copy = new java.util.HashMap<>(layers);
        copy.put(layer, List.copyOf(registries));
        return new class_7780<>(copy);
    }

    public class_7225.class_7874 method_45926() {
        List<class_7225.class_7226<?>> all = new ArrayList<>();
        layers.values().forEach(all::addAll);
        return class_7225.class_7874.method_46767(all);
    }
}
