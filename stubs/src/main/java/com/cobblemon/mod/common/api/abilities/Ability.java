// Stand-in for Cobblemon's com.cobblemon.mod.common.api.abilities.Ability: a Pokémon's ability.
package com.cobblemon.mod.common.api.abilities;

public record Ability(AbilityTemplate getTemplate) {
}
