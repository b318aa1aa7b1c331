/*
 * A data-driven compat entry decoded from the registry that bundles activation, species, loot
 * injections, set validation and aspect providers, and forwards queries to them. Optional lists
 * default to empty when the key is omitted, but when given they must be non-empty.
 */
package moe.selnodor.cm.specialfossils.compat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Objects;

import moe.selnodor.cm.specialfossils.Configuration;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_52;

public record CompatDefinition(
    Activation activation,
    List<Species> species,
    List<LootTableInjection> lootTableInjections,
    FossilSetValidationParameters validationParameters,
    List<AspectProvider> aspectProviders
) {
    /**
     * Leaving out "fossil-set-validation" yields DEFAULT, which isValid treats as no check at all.
     */
    public static final Codec<CompatDefinition> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
            Activation.CODEC.fieldOf("activation").forGetter(CompatDefinition::activation),
            Species.LIST_NON_EMPTY_CODEC.optionalFieldOf("species", List.of()).forGetter(CompatDefinition::species),
            LootTableInjection.LIST_NON_EMPTY_CODEC.optionalFieldOf("loot-table-injections", List.of()).forGetter(CompatDefinition::lootTableInjections),
            FossilSetValidationParameters.CODEC.optionalFieldOf("fossil-set-validation", FossilSetValidationParameters.DEFAULT).forGetter(CompatDefinition::validationParameters),
            AspectProvider.LIST_NON_EMPTY_CODEC.optionalFieldOf("aspect-providers", List.of()).forGetter(CompatDefinition::aspectProviders)
        ).apply(instance, CompatDefinition::new)
    );

    public boolean isActive() {
        return activation.isActive();
    }

    /**
     * Every matching provider adds its aspect, in list order, so two providers naming the same
     * aspect give it twice.
     */
    public List<String> getAspects(List<class_1799> fossilSet) {
        if (aspectProviders.isEmpty()) return List.of();
        return aspectProviders.stream()
            .map(it -> it.getAspect(fossilSet))
            .filter(Objects::nonNull)
            .toList();
    }

    public boolean isValid(List<class_1799> fossilSet) {
        // Checks are skipped when there are no species or the parameters equal DEFAULT. An
        // explicit allow-non-variant-items of false with no must-differ-in also equals DEFAULT.
        if (species.isEmpty() || validationParameters().isDefault()) return true;
        return validationParameters().isValid(fossilSet);
    }

    /**
     * Compares names exactly and returns true if any entry with that name has the flag set, even
     * when other entries share the name.
     */
    public boolean doesSpeciesRequireResearchDisc(String speciesName) {
        return species.stream().anyMatch(it -> it.name().equals(speciesName) && it.requiresResearchDisc());
    }

    /**
     * Every injection is offered every table, and each one filters on its own table id.
     */
    public void patchLootTable(class_2960 resourceLocation, class_52.class_53 builder, Configuration configuration) {
        if (lootTableInjections().isEmpty()) return;
        lootTableInjections.forEach(it -> it.patch(resourceLocation, builder, configuration));
    }
}
