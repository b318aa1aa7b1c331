// Stand-in for Cobblemon's com.cobblemon.mod.common.CobblemonItems and CobblemonBlocks: registers the
// fossil items and the PC that the project uses.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.block.PCBlock;
import com.cobblemon.mod.common.item.CobblemonItem;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class CobblemonItems {
    public static final List<String> FOSSILS = List.of("old_amber_fossil", "sail_fossil", "claw_fossil", "plume_fossil",
            "fossilized_fish", "fossilized_dino", "fossilized_bird", "skull_fossil", "fossilized_drake", "dome_fossil",
            "root_fossil", "helix_fossil", "armor_fossil", "cover_fossil", "jaw_fossil");
    public static final PCBlock PC = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("cobblemon", "pc"), new PCBlock(class_4970.class_2251.method_9637()));

    static {
        FOSSILS.forEach(name -> class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("cobblemon", name), new CobblemonItem(new class_1792.class_1793())));
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("cobblemon", "pc"), new class_1747(PC, new class_1792.class_1793()));
    }

    public static void register() {
    }
}
