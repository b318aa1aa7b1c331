/*
 * Defines the mod's own block tag key, which the tag data generator fills with the three deposit
 * blocks.
 */
package moe.selnodor.cm.fossildeposits;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class FossilDepositTags {
        /**
         * The key id is "cobblemon-fossil-deposits:fossil_deposit".
         */
        public static final class_6862<class_2248> FOSSIL_DEPOSIT = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "fossil_deposit"));

        /**
         * The call only logs and forces this class to initialize.
         */
        public static void init() {
            CobblemonFossilDeposits.LOGGER.info("Initializing tags");
        }
}
