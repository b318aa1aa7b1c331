// Stand-in for Cobblemon's com.cobblemon.mod.common.api.properties.CustomPokemonProperty: an extra
// property of a Pokémon, as text.
package com.cobblemon.mod.common.api.properties;

public interface CustomPokemonProperty {
    String asString();
}
