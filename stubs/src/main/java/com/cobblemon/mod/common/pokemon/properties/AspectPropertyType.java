// Stand-in for Cobblemon's com.cobblemon.mod.common.pokemon.properties.AspectPropertyType: reads an aspect.
package com.cobblemon.mod.common.pokemon.properties;

import com.cobblemon.mod.common.api.properties.CustomPokemonProperty;

public final class AspectPropertyType {
    public static final AspectPropertyType INSTANCE = new AspectPropertyType();

    public record AspectProperty(String aspect) implements CustomPokemonProperty {
        public String asString() {
            return "aspect=" + aspect;
        }
    }

    public CustomPokemonProperty fromString(String value) {
        return value == null || value.isBlank() ? null : new AspectProperty(value.trim());
    }
}
