// Stand-in for Cobblemon's com.cobblemon.mod.common.api.fossil.Fossils: the fossil definitions of
// data/<ns>/fossils/<name>.json ({"result": properties, "fossils": [item ids]}), and which one a set of
// stacks makes.
package com.cobblemon.mod.common.api.fossil;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

public final class Fossils {
    private static final Map<class_2960, Fossil> FOSSILS = new LinkedHashMap<>();

    public static void reload(class_3300 resourceManager) {
        FOSSILS.clear();
        resourceManager.method_14488("fossils", id -> id.method_12832().endsWith(".json")).forEach((file, resource) -> {
            try (Reader reader = resource.method_43039()) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                List<class_2960> items = new ArrayList<>();
                json.getAsJsonArray("fossils").forEach(item -> items.add(class_2960.method_60654(item.getAsString())));
                String path = file.method_12832();
                class_2960 id = class_2960.method_60655(file.method_12836(), path.substring("fossils/".length(), path.length() - ".json".length()));
                FOSSILS.put(id, new Fossil(id, PokemonProperties.parse(json.get("result").getAsString()), items));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** The fossil whose items are exactly those of the stacks, in any order (a copy, so that a tank's changes to
     *  its result stay in that tank); null if none. */
    public static Fossil getFossilByItemStacks(List<class_1799> stacks) {
        List<class_2960> items = stacks.stream().map(s -> class_7923.field_41178.method_10221(s.method_7909())).toList();
        return FOSSILS.values().stream()
                .filter(f -> f.getFossils().size() == items.size() && new HashSet<>(f.getFossils()).equals(new HashSet<>(items)))
                .findFirst().map(f -> new Fossil(f.getIdentifier(), f.getResult().copy(), f.getFossils())).orElse(null);
    }
}
