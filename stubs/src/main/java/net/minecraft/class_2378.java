// Stand-in for Minecraft 1.21.1 net.minecraft.registry.Registry (class_2378): ids to values, with holders
// and tags.
package net.minecraft;

import java.util.Collection;

public interface class_2378<T> extends class_7225.class_7226<T> {
    class_5321<? extends class_2378<T>> method_46765();

    T method_10223(class_2960 id);

    class_2960 method_10221(T value);

    class_6880.class_6883<T> method_47983(T value);

    class_6880.class_6883<T> register(class_5321<T> key, T value);

    /** The values now in a tag. */
    Collection<class_6880<T>> method_40286(class_6862<T> tag);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        @SuppressWarnings("unchecked")
        class_5321<class_2378<V>> registryKey = (class_5321<class_2378<V>>) registry.method_46765();
        registry.register(class_5321.method_29179(registryKey, id), value);
        return value;
    }
}
