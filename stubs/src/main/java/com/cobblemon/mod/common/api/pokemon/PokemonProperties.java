// Stand-in for Cobblemon's com.cobblemon.mod.common.api.pokemon.PokemonProperties: the properties a
// Pokémon is made with; parsed from and shown as text ("omanyte shiny=true level=5 ...").
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.api.properties.CustomPokemonProperty;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Gender;
import com.cobblemon.mod.common.pokemon.IVs;
import com.cobblemon.mod.common.pokemon.properties.AspectPropertyType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_1937;

public class PokemonProperties {
    private String species;
    private Gender gender;
    private Integer level;
    private Boolean shiny;
    private IVs ivs;
    private final List<CustomPokemonProperty> customProperties = new ArrayList<>();

    /** Words are species, key=value (shiny, level, gender) or aspects. */
    public static PokemonProperties parse(String text) {
        PokemonProperties properties = new PokemonProperties();
        for (String word : text.trim().split("\\s+")) {
            String[] pair = word.split("=", 2);
            // Only shiny, level and gender are read as keys here; the first bare word is the
            // species and every other word, keys included, becomes an aspect, whereas Cobblemon's
            // parser also knows keys such as nature, ability and form.
            switch (pair.length == 2 ? pair[0].toLowerCase(Locale.ROOT) : "") {
                case "shiny" -> properties.shiny = pair[1].equals("yes") || pair[1].equals("true");
                case "level" -> properties.level = Integer.parseInt(pair[1]);
                case "gender" -> properties.gender = Gender.valueOf(pair[1].toUpperCase(Locale.ROOT));
                default -> {
                    if (properties.species == null && pair.length == 1) properties.species = word;
                    else properties.customProperties.add(AspectPropertyType.INSTANCE.fromString(word));
                }
            }
        }
        return properties;
    }

    public String getSpecies() {
        return species;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setShiny(Boolean shiny) {
        this.shiny = shiny;
    }

    public void setIvs(IVs ivs) {
        this.ivs = ivs;
    }

    public List<CustomPokemonProperty> getCustomProperties() {
        return customProperties;
    }

    public PokemonProperties copy() {
        PokemonProperties copy = new PokemonProperties();
        copy.species = species;
        copy.gender = gender;
        copy.level = level;
        copy.shiny = shiny;
        copy.ivs = ivs;
        copy.customProperties.addAll(customProperties);
        return copy;
    }

    public PokemonEntity createEntity(class_1937 world) {
        return new PokemonEntity(world, copy());
    }

    public String asString() {
        List<String> words = new ArrayList<>();
        if (species != null) words.add(species);
        if (gender != null) words.add("gender=" + gender.name().toLowerCase(Locale.ROOT));
        if (level != null) words.add("level=" + level);
        if (shiny != null) words.add("shiny=" + shiny);
        if (ivs != null) words.add("ivs=" + ivs);
        customProperties.forEach(p -> words.add(p.asString()));
        return String.join(" ", words);
    }

    @Override
    public String toString() {
        return asString();
    }
}
