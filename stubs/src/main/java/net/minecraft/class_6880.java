// Stand-in for Minecraft 1.21.1 net.minecraft.registry.entry.RegistryEntry (class_6880): a holder of
// a registry value, with the tags that the loaded data put it in.
package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    boolean method_40227();

    Optional<class_5321<T>> method_40230();

    /** A registered (keyed) holder; its value is null while it is unbound. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;
        private final Set<class_6862<T>> tags = new HashSet<>();

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public T comp_349() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry");
            return value;
        }

        public boolean method_40220(class_6862<T> tag) {
            return tags.contains(tag);
        }

        public boolean method_40227() {
            return value != null;
        }

        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }

        public class_5321<T> method_40237() {
            return key;
        }

        /** The tags this holder is in, replaced when tags are loaded. */
        public void setTags(Set<class_6862<T>> newTags) {
            tags.clear();
            tags.addAll(newTags);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
