/*
 * Functional interface for one change applied to a PokemonProperties.
 */
package moe.selnodor.cm.specialfossils;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;

@FunctionalInterface
public interface VariantEffect {
    void applyTo(PokemonProperties pokemonProperties);
}
