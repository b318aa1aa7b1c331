// Stand-in for Fabric API's net.fabricmc.fabric.api.event.registry.DynamicRegistries: registries whose
// entries the server loads from data, each with its codec.
package net.fabricmc.fabric.api.event.registry;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

public final class DynamicRegistries {
    private static final List<Entry<?>> REGISTRIES = new ArrayList<>();

    public record Entry<T>(class_5321<? extends class_2378<T>> key, Codec<T> codec) {
    }

    public static <T> void register(class_5321<? extends class_2378<T>> key, Codec<T> codec) {
        if (REGISTRIES.stream().anyMatch(e -> e.key().equals(key))) throw new IllegalStateException("Dynamic registry " + key + " is already registered");
        REGISTRIES.add(new Entry<>(key, codec));
    }

    public static List<Entry<?>> getDynamicRegistries() {
        return List.copyOf(REGISTRIES);
    }
}
