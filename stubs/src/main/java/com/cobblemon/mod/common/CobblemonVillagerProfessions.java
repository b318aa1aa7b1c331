// Stand-in for Cobblemon's com.cobblemon.mod.common.CobblemonVillagerProfessions: the nurse.
package com.cobblemon.mod.common;

import net.minecraft.class_3852;

public final class CobblemonVillagerProfessions {
    public static final class_3852 NURSE = new class_3852("cobblemon:nurse");
}
