/*
 * Tests a list of item stacks against two id lists and a required variant set. Only stacks
 * carrying FOSSIL_VARIANT whose variants include every entry of has are looked at, in both tests.
 * A match needs at least one such stack to equal an any-of id, and no such stack to equal a
 * none-of id.
 */
package moe.selnodor.cm.specialfossils.compat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import moe.selnodor.cm.specialfossils.Variants;
import moe.selnodor.cm.specialfossils.components.FossilComponents;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public record AspectProviderCondition(List<class_2960> anyOf, List<class_2960> noneOf, Set<Variants.Variant> has) {
    /**
     * All three keys are required and each must be non-empty.
     */
    public static final Codec<AspectProviderCondition> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
        Registry.RESOURCE_LOCATION_LIST_NON_EMPTY_CODEC.fieldOf("any-of").forGetter(AspectProviderCondition::anyOf),
        Registry.RESOURCE_LOCATION_LIST_NON_EMPTY_CODEC.fieldOf("none-of").forGetter(AspectProviderCondition::noneOf),
        Variants.Variant.SET_NON_EMPTY_CODEC.fieldOf("has").forGetter(AspectProviderCondition::has)
        ).apply(instance, AspectProviderCondition::new)
    );

    /**
     * Example with has {V}, anyOf [a], noneOf [b]: stack a with {V, W} and stack b with {W} gives
     * true. Stack b lacks V, so it is skipped and cannot trip the none-of test.
     */
    public boolean matches(List<class_1799> fossilSet) {
        // Every id is resolved through class_7923.field_41178.method_10223 again for each stack,
        // then compared with method_31574.
        boolean anyOfValid = fossilSet.stream()
            .filter(it -> it.method_57826(FossilComponents.FOSSIL_VARIANT))
            .filter(it -> Objects.requireNonNull(it.method_57824(FossilComponents.FOSSIL_VARIANT)).variants().containsAll(has))
            .anyMatch(it -> anyOf.stream()
                .map(class_7923.field_41178::method_10223)
                .anyMatch(it::method_31574)
            );
        // Stacks without the component, or missing part of has, are ignored here. A set made only
        // of those stacks passes this test but fails anyOfValid.
        boolean noneOfValid = fossilSet.stream()
            .filter(it -> it.method_57826(FossilComponents.FOSSIL_VARIANT))
            .filter(it -> Objects.requireNonNull(it.method_57824(FossilComponents.FOSSIL_VARIANT)).variants().containsAll(has))
            .noneMatch(it -> noneOf.stream()
                .map(class_7923.field_41178::method_10223)
                .anyMatch(it::method_31574)
            );
        return anyOfValid && noneOfValid;
    }
}
