// Stand-in for Cobblemon's com.cobblemon.mod.common.api.pokemon.stats.Stats: the stats; PERMANENT are
// those with IVs.
package com.cobblemon.mod.common.api.pokemon.stats;

import java.util.EnumSet;
import java.util.Set;

public enum Stats implements Stat {
    HP("hp"), ATTACK("atk"), DEFENCE("def"), SPECIAL_ATTACK("spa"), SPECIAL_DEFENCE("spd"), SPEED("spe"), ACCURACY("accuracy"), EVASION("evasion");

    public static final Companion Companion = new Companion();
    private final String showdownId;

    Stats(String showdownId) {
        this.showdownId = showdownId;
    }

    public String getShowdownId() {
        return showdownId;
    }

    public static final class Companion {
        public Set<Stats> getPERMANENT() {
            return EnumSet.range(HP, SPEED);
        }
    }
}
