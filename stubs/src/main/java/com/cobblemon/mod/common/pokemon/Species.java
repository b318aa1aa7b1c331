// Stand-in for Cobblemon's com.cobblemon.mod.common.pokemon.Species: a species and its possible abilities.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.abilities.PotentialAbility;

import java.util.List;

public record Species(String getName, List<PotentialAbility> getAbilities) {
}
