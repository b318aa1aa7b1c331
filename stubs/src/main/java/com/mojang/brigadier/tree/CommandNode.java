// Stand-in for Brigadier's com.mojang.brigadier.tree.CommandNode: a literal (no type) or argument
// node of a command tree.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Command<S> command;
    private final Predicate<S> requirement;
    private final SuggestionProvider<S> suggestions;
    private final List<CommandNode<S>> children = new ArrayList<>();

    public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement, SuggestionProvider<S> suggestions) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.requirement = requirement;
        this.suggestions = suggestions;
    }

    public void addChild(CommandNode<S> child) {
        // Replaces a same-named child; Brigadier's addChild merges into the existing one, taking
        // the new command and adding its children.
        children.removeIf(c -> c.name.equals(child.name));
        children.add(child);
    }

    public String getName() {
        return name;
    }

    public ArgumentType<?> getType() {
        return type;
    }

    public Command<S> getCommand() {
        return command;
    }

    public Predicate<S> getRequirement() {
        return requirement;
    }

    public Collection<CommandNode<S>> getChildren() {
        return children;
    }

    /** Reads this node's word: the literal itself, or the argument's value. */
    public Object parse(StringReader reader, S source) throws CommandSyntaxException {
        if (type != null) return type.parse(reader, source);
        int start = reader.getCursor();
        String word = reader.getRemaining().split(" ", 2)[0];
        if (!word.equals(name)) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.literalIncorrect().createWithContext(reader, name);
        }
        reader.setCursor(start + word.length());
        return name;
    }

    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        if (type == null) {
            // This match is case-sensitive; Brigadier's literal nodes compare lowercased text.
            if (name.startsWith(builder.getRemaining())) builder.suggest(name);
            return builder.buildFuture();
        }
        try {
            return suggestions != null ? suggestions.getSuggestions(context, builder) : type.listSuggestions(context, builder);
        } catch (CommandSyntaxException e) {
            return builder.buildFuture();
        }
    }
}
