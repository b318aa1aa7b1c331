// Stand-in for Cobblemon's com.cobblemon.mod.common.pokemon.abilities.HiddenAbilityType.
package com.cobblemon.mod.common.pokemon.abilities;

import com.cobblemon.mod.common.api.abilities.PotentialAbilityType;

public final class HiddenAbilityType implements PotentialAbilityType {
    public static final HiddenAbilityType INSTANCE = new HiddenAbilityType();
}
