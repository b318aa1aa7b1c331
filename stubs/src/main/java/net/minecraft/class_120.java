// Stand-in for Minecraft 1.21.1 net.minecraft.loot.function.ConditionalLootFunction (class_120): a loot
// function; its builder.
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_120 implements class_117 {
    public abstract static class class_121<T extends class_121<T>> implements class_117.class_118 {
    }

    /** A builder of a function made by one factory. */
    public static class_121<?> method_524(Supplier<class_117> factory) {
        return new Simple(factory);
    }

    private static final class Simple extends class_121<Simple> {
        private final Supplier<class_117> factory;

        Simple(Supplier<class_117> factory) {
            this.factory = factory;
        }

        public class_117 method_515() {
            return factory.get();
        }
    }
}
