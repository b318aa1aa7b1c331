// Stand-in for Cobblemon's com.cobblemon.mod.common.entity.pokemon.PokemonEntity: a Pokémon in the world,
// made from its properties.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;

import net.minecraft.class_1297;
import net.minecraft.class_1937;

public class PokemonEntity extends class_1297 {
    private final PokemonProperties properties;
    private int cries;

    public PokemonEntity(class_1937 world, PokemonProperties properties) {
        super(world);
        this.properties = properties;
    }

    public void cry() {
        // This only counts the call, for toString; Cobblemon's cry plays the species' cry.
        cries++;
    }

    @Override
    public String toString() {
        return "PokemonEntity{" + properties + "} at " + method_19538() + (cries > 0 ? ", cried" : "");
    }
}
