// Stand-in for Cobblemon's com.cobblemon.mod.common.api.fossil.Fossil: a fossil definition, the Pokémon it
// restores to and the fossil items that make it.
package com.cobblemon.mod.common.api.fossil;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;

import java.util.List;

import net.minecraft.class_2960;

public class Fossil {
    private final class_2960 identifier;
    private final PokemonProperties result;
    private final List<class_2960> fossils;

    public Fossil(class_2960 identifier, PokemonProperties result, List<class_2960> fossils) {
        this.identifier = identifier;
        this.result = result;
        this.fossils = fossils;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }

    public PokemonProperties getResult() {
        return result;
    }

    public List<class_2960> getFossils() {
        return fossils;
    }
}
