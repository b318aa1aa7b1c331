// Stand-in for Cobblemon's com.cobblemon.mod.common.CobblemonSounds: the sounds the project plays.
package com.cobblemon.mod.common;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

public final class CobblemonSounds {
    public static final class_3414 FOSSIL_MACHINE_FINISHED = new class_3414(class_2960.method_60655("cobblemon", "fossil_machine.finished"));
}
