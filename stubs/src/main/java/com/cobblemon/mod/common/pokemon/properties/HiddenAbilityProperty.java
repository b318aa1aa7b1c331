// Stand-in for Cobblemon's com.cobblemon.mod.common.pokemon.properties.HiddenAbilityProperty.
package com.cobblemon.mod.common.pokemon.properties;

import com.cobblemon.mod.common.api.properties.CustomPokemonProperty;

public record HiddenAbilityProperty(boolean value) implements CustomPokemonProperty {
    public String asString() {
        return "hiddenability=" + value;
    }
}
