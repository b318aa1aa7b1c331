// Stand-in for Cobblemon's com.cobblemon.mod.common.pokemon.IVs: individual values by stat.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.stats.Stat;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class IVs implements Iterable<Map.Entry<Stat, Integer>> {
    private final Map<Stat, Integer> values = new LinkedHashMap<>();

    public void set(Stat stat, int value) {
        values.put(stat, value);
    }

    public Integer get(Stat stat) {
        return values.get(stat);
    }

    public Iterator<Map.Entry<Stat, Integer>> iterator() {
        return values.entrySet().iterator();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        values.forEach((stat, value) -> out.append(out.length() == 0 ? "" : ",").append(stat.getShowdownId()).append('=').append(value));
        return out.toString();
    }
}
