/*
 * Creates the three fossil-deposit blocks during static initialization and registers each one,
 * with an item for it, under the mod namespace.
 */
package moe.selnodor.cm.fossildeposits;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2465;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class FossilDepositBlocks {

    /**
     * Its only job is to trigger class initialization, so the static fields below are registered
     * when it is first called.
     */
    public static void init() {
        CobblemonFossilDeposits.LOGGER.info("Initializing blocks");
    }

    /**
     * Builds the id "cobblemon-fossil-deposits:<name>". If asked, it wraps the block in a
     * class_1747 and registers that under the same id. It then registers the block itself and
     * returns the result, which the static fields keep.
     */
    public static class_2248 register(class_2248 block, String name, boolean shouldRegisterItem) {
        class_2960 blockName = class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, name);

        if(shouldRegisterItem) {
            class_1747 blockItem = new class_1747(block, new class_1792.class_1793());
            class_2378.method_10230(class_7923.field_41178, blockName, blockItem);
        }

        return class_2378.method_10230(class_7923.field_41175, blockName, block);
    }

    /**
     * Each block's settings come from method_9630 applied to an existing class_2246 block
     * constant.
     */
    public static final class_2248 SANDSTONE_FOSSIL_DEPOSIT = register(new class_2248(class_4970.class_2251.method_9630(class_2246.field_9979)), "sandstone_fossil_deposit", true);
    public static final class_2248 RED_SANDSTONE_FOSSIL_DEPOSIT = register(new class_2248(class_4970.class_2251.method_9630(class_2246.field_10344)), "red_sandstone_fossil_deposit", true);
    /**
     * This is the only block built as a class_2465, and ModelProvider gives it a separate
     * mirrored-column model for that reason.
     */
    public static final class_2248 DEEPSLATE_FOSSIL_DEPOSIT = register(new class_2465(class_4970.class_2251.method_9630(class_2246.field_28888)), "deepslate_fossil_deposit", true);
}
