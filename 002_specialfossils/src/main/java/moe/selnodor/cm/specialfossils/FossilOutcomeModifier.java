/*
 * Holds the variants and extra aspect strings that change a fossil's resulting Pokemon, and stores
 * them in NBT through a codec. applyTo runs each variant's effect on a PokemonProperties, then
 * adds each aspect as a custom property.
 */
package moe.selnodor.cm.specialfossils;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.pokemon.properties.AspectPropertyType;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import moe.selnodor.cm.specialfossils.components.FossilVariant;

import net.minecraft.class_2487;
import net.minecraft.class_2509;

public record FossilOutcomeModifier(Set<Variants.Variant> variants, List<String> aspects) {
    /**
     * Variants are saved as a list and read back into a set, so their saved order isn't fixed and
     * duplicates collapse.
     */
    public static final Codec<FossilOutcomeModifier> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Variants.Variant.CODEC.listOf().fieldOf("variants").forGetter(x -> List.copyOf(x.variants())),
                    Codec.STRING.listOf().fieldOf("aspects").forGetter(FossilOutcomeModifier::aspects)
            ).apply(instance, FossilOutcomeModifier::new));

    private FossilOutcomeModifier(List<Variants.Variant> variants, List<String> aspects) {
        this(Set.copyOf(variants), List.copyOf(aspects));
    }

    /**
     * Takes the variants of a FossilVariant and starts with no aspects.
     */
    public FossilOutcomeModifier(FossilVariant variant) {
        this(Set.copyOf(variant.variants()), new ArrayList<>());
    }

    public class_2487 writeToNbt() {
        return (class_2487) CODEC.encodeStart(class_2509.field_11560, this).getOrThrow();
    }

    /**
     * getOrThrow throws if the tag doesn't fit the codec.
     */
    public static FossilOutcomeModifier fromNbt(class_2487 tag) {
        return CODEC.parse(class_2509.field_11560, tag).getOrThrow();
    }

    public void applyTo(PokemonProperties pokemonProperties) {
        this.variants().forEach(variant -> {
            variant.getVariantEffect().applyTo(pokemonProperties);
        });
        if (!this.aspects().isEmpty()) {
            this.aspects().forEach(aspect -> {
                pokemonProperties.getCustomProperties().add(AspectPropertyType.INSTANCE.fromString(aspect));
            });
        }
    }
}
