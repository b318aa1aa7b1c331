/*
 * Pairs a fossil mon with a variant set and turns the set into the suffix and data strings that
 * the fossil generators use.
 */
package moe.selnodor.cm.specialfossils.datagen;

import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import moe.selnodor.cm.specialfossils.Repository;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
record FossilMonVariant(Repository.FossilMon fossilMon, Set<Repository.Variant> variantCombination) {
    public FossilMonVariant {
        Objects.requireNonNull(fossilMon);
        Objects.requireNonNull(variantCombination);
    }

    /**
     * Both strings sort the variants by their natural order, so equal sets give equal text
     * whatever their iteration order; an empty set gives an empty string.
     */
    public String getVariantCombinationSuffix() {
        return variantCombination.stream().sorted().map(Repository.Variant::getName).collect(Collectors.joining("_"));
    }

    public String getVariantCombinationData() {
        return variantCombination.stream().sorted().map(Repository.Variant::getData).collect(Collectors.joining(" "));
    }
}
