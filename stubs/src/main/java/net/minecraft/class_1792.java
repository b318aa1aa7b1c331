// Stand-in for Minecraft 1.21.1 net.minecraft.item.Item (class_1792): an item type.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public class_1792 method_8389() {
        return this;
    }

    public class_6880.class_6883<class_1792> method_40131() {
        return class_7923.field_41178.method_47983(this);
    }

    public class_1814 method_58413() {
        return settings.rarity;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    /** Adds this item's tooltip lines (appendTooltip). */
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /** Uses this item on a block (useOnBlock). */
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    @Override
    public String toString() {
        return class_7923.field_41178.method_10221(this).toString();
    }

    public static class class_1793 {
        private class_1814 rarity = class_1814.field_8906;

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }
    }

    /** What a tooltip is made in; the stand-in has no world or registries to offer it. */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
