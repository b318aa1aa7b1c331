// Stand-in for Minecraft 1.21.1 net.minecraft.command.argument.ItemStackArgumentType (class_2287): an
// item id on the command line.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class class_2287 implements ArgumentType<class_2290> {
    private static final DynamicCommandExceptionType UNKNOWN_ITEM = new DynamicCommandExceptionType(id -> "Unknown item '" + id + "'");

    private final class_7157 registries;

    private class_2287(class_7157 registries) {
        this.registries = registries;
    }

    public static class_2287 method_9776(class_7157 registries) {
        return new class_2287(registries);
    }

    public class_2290 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Only a bare id is read; Minecraft's parser also accepts item components in brackets
        // after the id.
        class_2960 id = class_2960.method_12835(reader);
        var item = registries.<class_1792>method_46762(class_7924.field_41197).method_46746(class_5321.method_29179(class_7924.field_41197, id));
        if (item.isEmpty()) {
            reader.setCursor(start);
            throw UNKNOWN_ITEM.createWithContext(reader, id);
        }
        return new class_2290(item.get());
    }

    public static <S> class_2290 method_9777(CommandContext<S> context, String name) {
        return context.getArgument(name, class_2290.class);
    }
}
