// Stand-in for Minecraft 1.21.1 net.minecraft.registry.RegistryBuilder (class_7877): registry contents made
// by bootstrap functions, in the order they were added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_7877 {
    private final List<Runnable> steps = new ArrayList<>();
    private final List<class_2370<?>> registries = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, class_7882<T> bootstrap) {
        steps.add(() -> {
            class_2370<T> registry = new class_2370<>(key, null);
            registries.add(registry);
            bootstrap.run(new class_7891<>() {
                public class_6880.class_6883<T> method_46838(class_5321<T> entryKey, T value) {
                    return registry.register(entryKey, value);
                }

                @SuppressWarnings("unchecked")
                public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryKey) {
                    // Finds only registries whose bootstrap already ran, so call order matters;
                    // Minecraft's builder lets a bootstrap look up any registry it holds.
                    return (class_7871<S>) registries.stream().filter(r -> r.method_46765().equals(registryKey)).findFirst()
                            .orElseThrow(() -> new IllegalStateException("Missing registry: " + registryKey));
                }
            });
        });
        return this;
    }

    /** Runs the bootstrap functions and returns the registries they filled. */
    public List<class_2370<?>> build() {
        steps.forEach(Runnable::run);
        return registries;
    }

    @FunctionalInterface
    public interface class_7882<T> {
        void run(class_7891<T> registerable);
    }
}
