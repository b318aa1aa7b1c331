// Stand-in for Cobblemon's com.cobblemon.mod.common.pokemon.Pokemon: what the variant checks read.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.abilities.Ability;

public record Pokemon(Species getSpecies, Ability getAbility, boolean getShiny, IVs getIvs) {
}
