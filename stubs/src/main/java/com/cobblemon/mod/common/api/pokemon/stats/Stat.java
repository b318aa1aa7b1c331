// Stand-in for Cobblemon's com.cobblemon.mod.common.api.pokemon.stats.Stat.
package com.cobblemon.mod.common.api.pokemon.stats;

public interface Stat {
    String getShowdownId();
}
