// Stand-in for Cobblemon's com.cobblemon.mod.common.api.abilities.PotentialAbility: an ability a species
// may have, and of which type.
package com.cobblemon.mod.common.api.abilities;

public record PotentialAbility(AbilityTemplate getTemplate, PotentialAbilityType getType) {
}
