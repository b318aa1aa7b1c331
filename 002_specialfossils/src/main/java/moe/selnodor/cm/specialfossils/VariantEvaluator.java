/*
 * Functional interface that answers true or false for a given Pokemon.
 */
package moe.selnodor.cm.specialfossils;

import com.cobblemon.mod.common.pokemon.Pokemon;

@FunctionalInterface
public interface VariantEvaluator {
    boolean evaluate(Pokemon pokemon);
}
