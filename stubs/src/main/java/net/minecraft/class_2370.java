// Stand-in for Minecraft 1.21.1 net.minecraft.registry.SimpleRegistry (class_2370): keeps what is
// registered, refuses duplicate ids, and binds tags to its holders.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, List<class_6880<T>>> tags = new LinkedHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public class_5321<? extends class_2378<T>> method_46765() {
        return key;
    }

    public class_6880.class_6883<T> register(class_5321<T> entryKey, T value) {
        // Only a repeated id is refused; Minecraft also refuses a value that is already
        // registered, while here such a value's holder in byValue is silently replaced.
        if (byId.containsKey(entryKey.method_29177())) {
            throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        }
        class_6880.class_6883<T> holder = new class_6880.class_6883<>(entryKey, value);
        byId.put(entryKey.method_29177(), holder);
        byValue.put(value, holder);
        return holder;
    }

    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> holder = byId.get(id);
        if (holder == null && defaultId != null) holder = byId.get(defaultId);
        return holder == null ? null : holder.comp_349();
    }

    public boolean containsId(class_2960 id) {
        return byId.containsKey(id);
    }

    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> holder = byValue.get(value);
        return holder == null ? defaultId : holder.method_40237().method_29177();
    }

    public class_6880.class_6883<T> method_47983(T value) {
        class_6880.class_6883<T> holder = byValue.get(value);
        if (holder == null) throw new IllegalStateException("Trying to access unregistered value " + value + " in " + key);
        return holder;
    }

    public Stream<class_6880.class_6883<T>> method_42017() {
        return new ArrayList<>(byId.values()).stream();
    }

    public Collection<class_6880<T>> method_40286(class_6862<T> tag) {
        return tags.getOrDefault(tag, List.of());
    }

    public Collection<class_6862<T>> tagIds() {
        return tags.keySet();
    }

    /** Replaces all tags of this registry (populateTags) and tells each holder its tags. */
    public void populateTags(Map<class_6862<T>, List<class_6880<T>>> newTags) {
        tags.clear();
        tags.putAll(newTags);
        Map<class_6880<T>, Set<class_6862<T>>> byHolder = new IdentityHashMap<>();
        newTags.forEach((tag, holders) -> holders.forEach(h -> byHolder.computeIfAbsent(h, x -> new HashSet<>()).add(tag)));
        byId.values().forEach(holder -> holder.setTags(byHolder.getOrDefault(holder, Set.of())));
    }
}
