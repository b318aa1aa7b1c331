// Stand-in for Cobblemon's com.cobblemon.mod.common.api.abilities.PotentialAbilityType: common or hidden.
package com.cobblemon.mod.common.api.abilities;

public interface PotentialAbilityType {
}
