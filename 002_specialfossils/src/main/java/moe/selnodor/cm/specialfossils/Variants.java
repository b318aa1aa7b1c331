/*
 * Defines the fossil variants, each pairing a lowercase name, a tooltip format, an effect that
 * applies the variant to a Pokemon and an evaluator that checks whether a Pokemon already has it.
 * Codecs map names to variants and name lists to sets, and reject unknown names and, in the
 * non-empty form, empty sets. Every non-empty combination of variants is computed once, when the
 * class initializes, and is shared through getVariantCombinations.
 */
package moe.selnodor.cm.specialfossils;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokemon.IVs;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.abilities.HiddenAbilityType;
import com.cobblemon.mod.common.pokemon.properties.HiddenAbilityProperty;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.collect.Streams;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_124;
import net.minecraft.class_2960;

import org.apache.commons.lang3.Validate;

public class Variants {
    /**
     * Returns the same unmodifiable set on every call; with the three variants it holds seven
     * combinations (eight subsets minus the empty one).
     */
    public static Set<ImmutableSet<Variant>> getVariantCombinations() {
        return variantCombinations;
    }

    public enum Variant {
        SHINY(
                "shiny",
                class_124.field_1075,
                p -> p.setShiny(true),
                Pokemon::getShiny
        ),
        MAX_IVS(
                "max_ivs",
                class_124.field_1060,
                p -> {
                    IVs ivs = new IVs();
                    // Sets each permanent stat to 31 on a fresh IVs object and replaces the
                    // Pokemon's IVs with it, so the evaluator below finds every permanent stat at
                    // 31.
                    Stats.Companion.getPERMANENT().forEach(stat -> ivs.set(stat, 31));
                    p.setIvs(ivs);
                },
                p -> Streams.stream(p.getIvs())
                        .filter(iv -> Stats.Companion.getPERMANENT().contains(iv.getKey()))
                        .allMatch(iv -> iv.getValue() == 31)
        ),
        /**
         * The effect only adds a custom property; the evaluator compares the current ability's
         * template with the species' first hidden ability and yields true when the species has no
         * hidden ability at all.
         */
        HIDDEN_ABILITY(
                "hidden_ability",
                class_124.field_1076,
                p -> p.getCustomProperties().add(new HiddenAbilityProperty(true)),
                p -> Streams.stream(p.getSpecies().getAbilities())
                        .filter(ability -> ability.getType() == HiddenAbilityType.INSTANCE)
                        .findFirst()
                        .map(ability -> Objects.equals(ability.getTemplate(), p.getAbility().getTemplate()))
                        .orElse(true)
        );

        /**
         * Decoding goes through fromName, so "SHINY" and "shiny" both give SHINY; encoding always
         * writes the lowercase name.
         */
        public static final Codec<Variant> CODEC = Codec.STRING.comapFlatMap(
                name -> Optional.ofNullable(fromName(name)).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown variant: " + name)), Variant::getName
        );

        /**
         * Set::copyOf drops duplicates, so ["shiny", "shiny"] decodes to a one-element set.
         */
        public static final Codec<Set<Variant>> SET_CODEC = CODEC.listOf().xmap(Set::copyOf, List::copyOf);
        public static final Codec<Set<Variant>> SET_NON_EMPTY_CODEC = SET_CODEC.validate(
                variants -> variants.isEmpty() ? DataResult.error(() -> "Must specify at least one variant") : DataResult.success(variants)
        );

        private final String name;

        private final class_124 tooltipFormat;

        private final VariantEffect variantEffect;

        private final VariantEvaluator evaluator;

        Variant(String name, class_124 tooltipFormat, VariantEffect variantEffect, VariantEvaluator evaluator) {
            // Blank names and a null format fail when the enum class loads; the effect and
            // evaluator are not checked.
            this.name = Validate.notBlank(name);
            this.tooltipFormat = Objects.requireNonNull(tooltipFormat);
            this.variantEffect = variantEffect;
            this.evaluator = evaluator;
        }

        /**
         * Linear, case-insensitive scan; returns null rather than throwing when nothing matches,
         * including for a null name.
         */
        public static Variant fromName(String name) {
            return Arrays.stream(values())
                    .filter(v -> v.getName().equalsIgnoreCase(name))
                    .findFirst()
                    .orElse(null);
        }

        public String getName() {
            return name;
        }

        /**
         * One bit per constant from its ordinal: SHINY 1, MAX_IVS 2, HIDDEN_ABILITY 4, so OR-ing a
         * combination gives a distinct value from 1 to 7. Reordering the constants changes these
         * values.
         */
        public int getVariantValue() {
            return 1 << this.ordinal();
        }

        /**
         * Builds a location in the mod namespace from the variant name, with "item/overlays/"
         * applied by method_45138.
         */
        public class_2960 getOverlayLocation() {
            return class_2960.method_60655(CobblemonSpecialFossils.MOD_ID, name).method_45138("item/overlays/");
        }

        public class_124 getTooltipFormat() {
            return tooltipFormat;
        }

        public VariantEffect getVariantEffect() {
            return variantEffect;
        }

        public VariantEvaluator getEvaluator() {
            return evaluator;
        }
    }

    /**
     * powerSet of three variants yields eight subsets; the empty one is dropped and each remaining
     * subset is stored as an immutable enum set.
     */
    private static final Set<ImmutableSet<Variant>> variantCombinations = Sets.powerSet(EnumSet.allOf(Variant.class))
            .stream()
            .filter(x -> !x.isEmpty())
            .map(Sets::immutableEnumSet)
            .collect(Collectors.toUnmodifiableSet());
}
