// Stand-in for Minecraft 1.21.1 net.minecraft.command.argument.RegistryEntryArgumentType (class_9433): an
// id on the command line, resolved in a registry (unbound when nothing has that id).
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_9433<T> implements ArgumentType<class_6880<T>> {
    private final class_7157 registries;
    private final class_5321<? extends class_2378<T>> registryKey;

    protected class_9433(class_7157 registries, class_5321<? extends class_2378<T>> registryKey) {
        this.registries = registries;
        this.registryKey = registryKey;
    }

    public static class_9436 method_58482(class_7157 registries) {
        return new class_9436(registries);
    }

    @SuppressWarnings("unchecked")
    public static class_6880<class_52> method_58481(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, class_6880.class);
    }

    /**
     * Reads only a namespaced id; the game's argument also accepts an inline loot table
     * definition, which this stub does not parse.
     */
    public class_6880<T> parse(StringReader reader) throws CommandSyntaxException {
        class_5321<T> key = class_5321.method_29179(registryKey, class_2960.method_12835(reader));
        return registries.<T>method_46762(registryKey).method_46746(key).<class_6880<T>>map(h -> h).orElseGet(() -> new class_6880.class_6883<>(key, null));
    }

    public static class class_9436 extends class_9433<class_52> {
        class_9436(class_7157 registries) {
            super(registries, class_7924.field_50079);
        }
    }
}
