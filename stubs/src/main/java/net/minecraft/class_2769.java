// Stand-in for Minecraft 1.21.1 net.minecraft.state.property.Property (class_2769): a named block state
// property with its possible values.
package net.minecraft;

import java.util.List;

public class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String method_11899() {
        return name;
    }

    public List<T> method_11898() {
        return values;
    }

    public String method_11901(T value) {
        return value instanceof class_3542 named ? named.method_15434() : String.valueOf(value);
    }
}
