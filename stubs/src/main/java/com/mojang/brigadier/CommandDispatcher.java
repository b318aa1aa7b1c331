// Stand-in for Brigadier's com.mojang.brigadier.CommandDispatcher: registers command trees, parses
// and runs a command line against them, and lists suggestions for its last word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (true) {
            CommandSyntaxException error = null;
            CommandNode<S> next = null;
            int start = reader.getCursor();
            // Takes the first child, in registration order, whose requirement holds and that
            // parses; Brigadier instead prefers an exactly matching literal and ranks all
            // successful parses.
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.getRequirement().test(source)) continue;
                reader.setCursor(start);
                try {
                    Object value = child.parse(reader, source);
                    if (reader.canRead() && reader.peek() != ' ') {
                        throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader, "");
                    }
                    if (child.getType() != null) arguments.put(child.getName(), value);
                    next = child;
                    break;
                } catch (CommandSyntaxException e) {
                    if (error == null) error = e;
                }
            }
            if (next == null) {
                if (error != null) throw error;
                reader.setCursor(start);
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader, "");
            }
            node = next;
            if (!reader.canRead()) break;
            reader.skip();
        }
        if (node.getCommand() == null) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader, "");
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /** Suggestions for the word that the input ends in, from the nodes that could read it. */
    public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        outer:
        while (true) {
            int start = reader.getCursor();
            // No requirement is tested on the walk to the last word, unlike Brigadier's parse,
            // which skips nodes the source cannot use.
            for (CommandNode<S> child : node.getChildren()) {
                reader.setCursor(start);
                try {
                    Object value = child.parse(reader, source);
                    if (reader.canRead() && reader.peek() == ' ') {
                        if (child.getType() != null) arguments.put(child.getName(), value);
                        reader.skip();
                        node = child;
                        continue outer;
                    }
                } catch (CommandSyntaxException ignored) {
                    // not this child: the word is suggested from all children below
                }
            }
            reader.setCursor(start);
            break;
        }
        List<String> result = new ArrayList<>();
        CommandContext<S> context = new CommandContext<>(source, arguments);
        for (CommandNode<S> child : node.getChildren()) {
            SuggestionsBuilder builder = new SuggestionsBuilder(input, reader.getCursor());
            Suggestions suggestions = child.listSuggestions(context, builder).join();
            result.addAll(suggestions.getList());
        }
        return result;
    }
}
