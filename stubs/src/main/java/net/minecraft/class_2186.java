// Stand-in for Minecraft 1.21.1 net.minecraft.command.argument.EntityArgumentType (class_2186): a player
// named on the command line.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class class_2186 implements ArgumentType<String> {
    private static final DynamicCommandExceptionType PLAYER_NOT_FOUND = new DynamicCommandExceptionType(x -> "No player was found");

    public static class_2186 method_9305() {
        return new class_2186();
    }

    public String parse(StringReader reader) {
        return reader.readUnquotedString();
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9211().getPlayer(context.getArgument(name, String.class));
        if (player == null) throw PLAYER_NOT_FOUND.create(null);
        return player;
    }
}
