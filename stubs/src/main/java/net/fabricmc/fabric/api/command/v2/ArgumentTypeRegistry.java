// Stand-in for Fabric API's net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry: argument types by id.
// One type registered under its id again (as the main and client entrypoints of one game do) is kept once.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2319;
import net.minecraft.class_2960;

public final class ArgumentTypeRegistry {
    private static final Map<class_2960, Class<?>> TYPES = new LinkedHashMap<>();

    public static <A extends ArgumentType<?>> void registerArgumentType(class_2960 id, Class<? extends A> clazz, class_2319<A> serializer) {
        Class<?> existing = TYPES.putIfAbsent(id, clazz);
        if (existing != null && existing != clazz) throw new IllegalStateException("Argument type " + id + " is already registered as " + existing);
    }

    public static Map<class_2960, Class<?>> getArgumentTypes() {
        return Map.copyOf(TYPES);
    }
}
