// Stand-in for Minecraft 1.21.1 net.minecraft.registry.RegistryWrapper (class_7225): a read view over
// a registry's entries, and the lookup of such views by registry key.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

public interface class_7225<T> extends class_7871<T> {
    Stream<class_6880.class_6883<T>> method_42017();

    default Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        return method_42017().filter(entry -> entry.method_40237().equals(key)).findFirst();
    }

    interface class_7226<T> extends class_7225<T> {
        class_5321<? extends class_2378<? extends T>> method_46765();

        default class_7226<T> method_56882(Predicate<T> filter) {
            class_7226<T> base = this;
            return new class_7226<>() {
                public class_5321<? extends class_2378<? extends T>> method_46765() {
                    return base.method_46765();
                }

                public Stream<class_6880.class_6883<T>> method_42017() {
                    return base.method_42017().filter(entry -> filter.test(entry.comp_349()));
                }
            };
        }
    }

    /** The views of several registries, by registry key. */
    final class class_7874 {
        private final Map<class_5321<?>, class_7226<?>> wrappers = new LinkedHashMap<>();

        private class_7874(Collection<? extends class_7226<?>> wrappers) {
            wrappers.forEach(w -> this.wrappers.put(w.method_46765(), w));
        }

        public static class_7874 method_46767(Collection<? extends class_7226<?>> wrappers) {
            return new class_7874(wrappers);
        }

        @SuppressWarnings("unchecked")
        public <T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
            return Optional.ofNullable((class_7226<T>) wrappers.get(key));
        }

        public <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
            return this.<T>method_46759(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
        }
    }
}
