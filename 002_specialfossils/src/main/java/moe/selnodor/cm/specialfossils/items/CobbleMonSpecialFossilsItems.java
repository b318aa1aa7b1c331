/*
 * Registers the research disc item in the item registry under the mod id, with a rarity setting.
 * Registration runs in the static initializer, so it happens once, when the class is first
 * initialized.
 */
package moe.selnodor.cm.specialfossils.items;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class CobbleMonSpecialFossilsItems {
    /**
     * Calling this forces that initialization, even though the body only logs.
     */
    public static void init() {
        CobblemonSpecialFossils.LOGGER.info("Initializing fossil items");
    }

    // Fossil items
    public static final ResearchDiscItem RESEARCH_DISC = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(CobblemonSpecialFossils.MOD_ID, "research_disc"),
            new ResearchDiscItem(new class_1792.class_1793()
                    .method_7894(class_1814.field_8907)
            ));
}
