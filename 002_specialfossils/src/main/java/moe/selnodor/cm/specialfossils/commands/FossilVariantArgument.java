/*
 * Brigadier argument that reads a bracketed, whitespace-separated list of variant names such as
 * "[shiny max_ivs]" into a FossilVariant, and suggests every non-empty combination. Executors
 * fetch the parsed value again through getFossilVariant under the same argument name.
 */
package moe.selnodor.cm.specialfossils.commands;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import moe.selnodor.cm.specialfossils.Variants;
import moe.selnodor.cm.specialfossils.components.FossilVariant;

import net.minecraft.class_2168;

public class FossilVariantArgument implements ArgumentType<FossilVariant> {
    public static ArgumentType<FossilVariant> fossilVariant() {
        return new FossilVariantArgument();
    }

    public static FossilVariant getFossilVariant(CommandContext<class_2168> commandContext, String string) {
        return commandContext.getArgument(string, FossilVariant.class);
    }

    @Override
    public FossilVariant parse(StringReader stringReader) throws CommandSyntaxException {
        HashSet<Variants.Variant> variantSet = new HashSet<>();
        // Input must open with '['; expect throws a syntax error otherwise.
        stringReader.expect('[');

        while (stringReader.canRead() && stringReader.peek() != ']') {
            stringReader.skipWhitespace();
            // Names match case-insensitively and repeats collapse in the set, so "[shiny SHINY]"
            // yields just SHINY.
            Variants.Variant variant = Variants.Variant.fromName(stringReader.readUnquotedString());
            // An empty or unknown name would otherwise add null and, for empty reads, never advance
            if (variant == null) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException().createWithContext(stringReader, "Unknown variant");
            }
            variantSet.add(variant);
            stringReader.skipWhitespace();
        }

        // Input that ends before a closing ']' fails here.
        stringReader.expect(']');
        // "[]" gets past both brackets but is rejected, since a variant needs at least one entry.
        if (variantSet.isEmpty()) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException().createWithContext(stringReader, "No variants provided");
        }
        return new FossilVariant(variantSet);
    }

    @Override
    public <S> FossilVariant parse(StringReader stringReader, S s) throws CommandSyntaxException {
        return ArgumentType.super.parse(stringReader, s);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        // Each combination is shown with its names sorted and space-joined, e.g. {SHINY, MAX_IVS}
        // becomes "[max_ivs shiny]", so the text is the same whatever the set's order.
        Variants.getVariantCombinations().stream()
                .map(s -> "[" + s.stream().map(Variants.Variant::getName).sorted().collect(Collectors.joining(" ")) + "]")
                .forEach(builder::suggest);

        return builder.buildFuture();
    }

    @Override
    public Collection<String> getExamples() {
        return ArgumentType.super.getExamples();
    }
}
