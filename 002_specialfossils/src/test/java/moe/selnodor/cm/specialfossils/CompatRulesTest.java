/*
 * Unit checks on the special-fossils compat rules: CompatDefinition's codec decoded from JSON
 * strings, fossil-set validation and aspect-provider conditions over stacks built from Cobblemon's
 * item registry, and the bracketed variant list parsed by FossilVariantArgument. The fossil helper
 * attaches a FossilVariant component only when variants are given, so a call without them yields a
 * plain item.
 */
package moe.selnodor.cm.specialfossils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import com.cobblemon.mod.common.CobblemonItems;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import moe.selnodor.cm.specialfossils.commands.FossilVariantArgument;
import moe.selnodor.cm.specialfossils.compat.AspectProviderCondition;
import moe.selnodor.cm.specialfossils.compat.CompatDefinition;
import moe.selnodor.cm.specialfossils.compat.FossilSetValidationParameters;
import moe.selnodor.cm.specialfossils.compat.Species;
import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import static moe.selnodor.cm.specialfossils.Variants.Variant.HIDDEN_ABILITY;
import static moe.selnodor.cm.specialfossils.Variants.Variant.MAX_IVS;
import static moe.selnodor.cm.specialfossils.Variants.Variant.SHINY;

class CompatRulesTest {
    private static DataResult<CompatDefinition> decode(String json) {
        return CompatDefinition.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(json));
    }

    private static class_1799 fossil(String name, Variants.Variant... variants) {
        // Registers Cobblemon's items so that the registry lookup by cobblemon:<name> below can
        // find them.
        CobblemonItems.register();
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", name)));
        if (variants.length > 0) stack.method_57379(FossilComponents.FOSSIL_VARIANT, new FossilVariant(Set.of(variants)));
        return stack;
    }

    @Test
    void compatCodecValidation() {
        assertTrue(decode("{\"activation\": {\"mod-id\": \"x\"}}").isSuccess());
        assertTrue(decode("{\"activation\": {\"resource-location\": \"cobblemon:fossils/a.json\"}}").isSuccess());
        // Activation needs exactly one of mod-id and resource-location; giving both or neither
        // fails with the messages checked.
        assertTrue(decode("{\"activation\": {\"mod-id\": \"x\", \"resource-location\": \"cobblemon:fossils/a.json\"}}").errorMessage().orElseThrow().contains("Cannot specify both"));
        assertTrue(decode("{\"activation\": {}}").errorMessage().orElseThrow().contains("Must specify either"));
        // Each rejected location differs from the accepted cobblemon:fossils/a.json in one part:
        // the namespace, the folder, or the .json suffix.
        for (String location : List.of("other:fossils/a.json", "cobblemon:loot/a.json", "cobblemon:fossils/a")) {
            assertTrue(decode("{\"activation\": {\"resource-location\": \"" + location + "\"}}").errorMessage().orElseThrow().contains("Invalid resource location"), location);
        }
        // An empty array is rejected for each of these list fields.
        for (String field : List.of("species", "loot-table-injections", "aspect-providers")) {
            assertFalse(decode("{\"activation\": {\"mod-id\": \"x\"}, \"" + field + "\": []}").isSuccess(), field);
        }
        // A species may be a bare name or an object. needs-research-disc is false when absent, as
        // kabuto and arctovish show.
        List<Species> species = decode("{\"activation\": {\"mod-id\": \"x\"}, \"species\": [\"kabuto\", {\"name\": \"dracovish\", \"needs-research-disc\": true}, {\"name\": \"arctovish\"}]}").getOrThrow().species();
        assertEquals(List.of(new Species("kabuto", false), new Species("dracovish", true), new Species("arctovish", false)), species);
    }

    @Test
    void fossilSetValidationAndAspectConditions() {
        // The cases expect a set to pass when shiny differs between the items and max IVs agrees.
        // A plain item fails the set unless the first argument is true.
        FossilSetValidationParameters differInShiny = new FossilSetValidationParameters(false, Set.of(SHINY));
        assertTrue(differInShiny.isValid(List.of(fossil("fossilized_fish", SHINY, MAX_IVS), fossil("fossilized_dino", MAX_IVS))));
        assertFalse(differInShiny.isValid(List.of(fossil("fossilized_fish", SHINY), fossil("fossilized_dino", SHINY, MAX_IVS))), "shiny does not differ");
        assertFalse(differInShiny.isValid(List.of(fossil("fossilized_fish", SHINY), fossil("fossilized_dino", SHINY))), "both shiny");
        assertFalse(differInShiny.isValid(List.of(fossil("fossilized_fish", SHINY, MAX_IVS), fossil("fossilized_dino", SHINY))), "max IVs differs too");
        List<class_1799> withPlain = List.of(fossil("fossilized_fish", SHINY, MAX_IVS), fossil("fossilized_dino", MAX_IVS), fossil("fossilized_drake"));
        assertFalse(differInShiny.isValid(withPlain), "a plain item");
        assertTrue(new FossilSetValidationParameters(true, Set.of(SHINY)).isValid(withPlain));

        // The first list holds any-of items and the second none-of items. Going by the messages, a
        // match needs an any-of item carrying shiny, even alongside other variants, and no none-of
        // item carrying it; an empty list does not match.
        AspectProviderCondition condition = new AspectProviderCondition(List.of(class_2960.method_60654("cobblemon:fossilized_fish")), List.of(class_2960.method_60654("cobblemon:fossilized_dino")), Set.of(SHINY));
        assertTrue(condition.matches(List.of(fossil("fossilized_fish", SHINY, HIDDEN_ABILITY), fossil("fossilized_dino"))));
        assertFalse(condition.matches(List.of(fossil("fossilized_fish", SHINY), fossil("fossilized_dino", SHINY))), "a none-of item has the variants");
        assertFalse(condition.matches(List.of(fossil("fossilized_fish", MAX_IVS), fossil("fossilized_dino"))), "the any-of item lacks shiny");
        assertFalse(condition.matches(List.of()));
    }

    @Test
    void fossilVariantArgumentParseErrors() throws CommandSyntaxException {
        FossilVariantArgument argument = new FossilVariantArgument();
        // Names are space-separated inside brackets, and repeated spaces are accepted. The failing
        // inputs are an empty list, an unknown name, missing brackets, an unclosed bracket and
        // comma separators.
        assertEquals(Set.of(SHINY, HIDDEN_ABILITY), argument.parse(new StringReader("[shiny  hidden_ability]")).variants());
        for (String input : Arrays.asList("[]", "[sparkly]", "shiny", "[shiny", "[shiny,max_ivs]")) {
            assertThrows(CommandSyntaxException.class, () -> argument.parse(new StringReader(input)), input);
        }
    }
}
