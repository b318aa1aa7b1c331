/*
 * Checks a fossil set by how variants spread across its items. It collects each variant item's
 * variant set and counts how many items hold each present variant. A variant differs when some
 * variant items lack it. Listed must-differ-in variants must all differ and be present, and every
 * unlisted present variant must be on all variant items. Unless non-variant items are allowed,
 * every stack needs the component.
 */
package moe.selnodor.cm.specialfossils.compat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import moe.selnodor.cm.specialfossils.Variants;
import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;

import net.minecraft.class_1799;

public record FossilSetValidationParameters(boolean allowNonVariantItems, Set<Variants.Variant> mustDifferIn) {
    /**
     * Equals what CODEC yields when both keys are omitted, which is what isDefault tests against.
     */
    public static final FossilSetValidationParameters DEFAULT = new FossilSetValidationParameters(false, Set.of());
    public static final Codec<FossilSetValidationParameters> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
            Codec.BOOL.optionalFieldOf("allow-non-variant-items", false).forGetter(FossilSetValidationParameters::allowNonVariantItems),
            Variants.Variant.SET_NON_EMPTY_CODEC.optionalFieldOf("must-differ-in", Set.of()).forGetter(FossilSetValidationParameters::mustDifferIn)
        ).apply(instance, FossilSetValidationParameters::new)
    );

    public boolean isDefault() {
        return equals(DEFAULT);
    }

    public boolean isValid(List<class_1799> fossilSet) {
        long itemsWithVariant = fossilSet.stream().filter(it -> it.method_57826(FossilComponents.FOSSIL_VARIANT)).count();
        // One variant set per item with a variant, so it has as many entries as itemsWithVariant
        // counts.
        List<Set<Variants.Variant>> variantStates = fossilSet.stream()
            .map(it -> it.method_57824(FossilComponents.FOSSIL_VARIANT))
            .filter(Objects::nonNull)
            .map(FossilVariant::variants)
            .toList();
        Set<Variants.Variant> presentVariants = variantStates.stream()
            .flatMap(Collection::stream)
            .collect(Collectors.toSet());
        // Keys come only from presentVariants, so every lookup below finds a count of at least 1.
        Map<Variants.Variant, Long> itemsHoldingVariant = presentVariants.stream()
            .collect(Collectors.toMap(
                Function.identity(),
                variant -> variantStates.stream()
                    .filter(it -> it.contains(variant))
                    .count()
            ));

        // A variant differs when fewer states hold it than there are variant items. Items
        // {A} and {A,B} give A 2 of 2, so A is the same, and B 1 of 2, so B differs. mustDifferIn
        // {B} passes and {A} fails.
        boolean differsInValid = mustDifferIn.isEmpty() ||
            presentVariants.stream().allMatch(it -> {
                long count = itemsHoldingVariant.getOrDefault(it, 0L);
                // An unlisted variant must sit on every variant item, and a listed one must be
                // missing from at least one of them.
                return mustDifferIn.contains(it) == (count != itemsWithVariant);
            });
        // Needed because the allMatch above only visits present variants, so a listed variant
        // absent from every item would otherwise pass. An empty fossil set passes only when
        // mustDifferIn is empty.
        boolean requiredPresent = mustDifferIn.isEmpty() || presentVariants.containsAll(mustDifferIn);
        // allMatch over an empty set is true, so an empty set never fails this part.
        boolean itemsValid = allowNonVariantItems || fossilSet.stream().allMatch(it -> it.method_57826(FossilComponents.FOSSIL_VARIANT));

        return differsInValid && requiredPresent && itemsValid;
    }
}
