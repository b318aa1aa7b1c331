// Stand-in for Minecraft 1.21.1 net.minecraft.item.ItemStack (class_1799): an item holder, a count and
// data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_6880<class_1792> item;
    private int count;
    /**
     * Holds only components set on this stack, so gets and contains miss the item's default
     * components that Minecraft reports.
     */
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_6880<class_1792> item) {
        this(item, 1);
    }

    public class_1799(class_6880<class_1792> item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this(item.method_8389().method_40131(), count);
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item.comp_349();
    }

    public boolean method_7960() {
        return count <= 0 || item.comp_349() == class_1802.field_8162;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return item.method_40220(tag);
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public boolean method_41407(Predicate<class_6880<class_1792>> predicate) {
        return predicate.test(item);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    /**
     * Copies even an empty stack, where Minecraft returns the shared empty stack.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.components.equals(b.components);
    }

    /**
     * Goes straight to the item, without Minecraft's adventure-mode check and statistic.
     */
    public class_1269 method_7981(class_1838 context) {
        return method_7909().method_7884(context);
    }

    /** The tooltip as the game shows it: the name, then the item's own lines. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        // Uses only the bare translation key, without Minecraft's custom name, rarity colour or
        // other lines.
        lines.add(class_2561.method_43471(method_7909().method_7876()));
        method_7909().method_7851(this, context, lines, type);
        return lines;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : method_7947() + " " + method_7909() + (components.isEmpty() ? "" : " " + components);
    }
}
