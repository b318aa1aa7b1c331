// Stand-in for Minecraft 1.21.1 net.minecraft.command.argument.serialize.ConstantArgumentSerializer
// (class_2319): makes an argument type that has no options.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

public class class_2319<A extends ArgumentType<?>> {
    private final Supplier<A> factory;

    private class_2319(Supplier<A> factory) {
        this.factory = factory;
    }

    public static <A extends ArgumentType<?>> class_2319<A> method_41999(Supplier<A> factory) {
        return new class_2319<>(factory);
    }

    public A create() {
        return factory.get();
    }
}
