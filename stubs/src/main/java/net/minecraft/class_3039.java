// Stand-in for Minecraft 1.21.1 net.minecraft.server.command.LootCommand (class_3039): its loot table id
// suggestions.
package net.minecraft;

import com.mojang.brigadier.suggestion.SuggestionProvider;

public final class class_3039 {
    public static final SuggestionProvider<class_2168> field_13605 = (context, builder) -> {
        // Only ids whose full namespace:path text starts with the typed input are suggested;
        // Minecraft also matches minecraft ids by path alone.
        context.getSource().method_9211().getLootTableIds().stream().map(class_2960::toString)
                .filter(id -> id.startsWith(builder.getRemaining())).forEach(builder::suggest);
        return builder.buildFuture();
    };
}
