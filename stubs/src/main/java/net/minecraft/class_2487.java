// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtCompound (class_2487): named NBT values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * toString writes every key unquoted, unlike Minecraft, which quotes any key that is not a simple
 * name.
 */
public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public Map<String, class_2520> entries() {
        return entries;
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 value) {
        return entries.put(key, value);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    @Override
    public String toString() {
        return entries.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
