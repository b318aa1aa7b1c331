/*
 * Registers the mod's deposit blocks and tag and adds seven fossil-deposit placed features to
 * every Overworld biome when the mod starts. The two init calls run first so that the block and
 * tag classes load before anything else uses them. The feature keys come from
 * FossilBedPlacedFeature, which also supplies the data generator. The data generator writes those
 * same keys into the worldgen data that these calls point at.
 */
package moe.selnodor.cm.fossildeposits;

import moe.selnodor.cm.fossildeposits.features.FossilBedPlacedFeature;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CobblemonFossilDeposits implements ModInitializer {

    /**
     * Used as the namespace for every block, item and tag id the mod registers, and as the logger
     * name.
     */
    public static final String MOD_ID = "cobblemon-fossil-deposits";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // init only logs, but calling it makes the JVM initialize the class, which runs the static
        // register calls for the three blocks at a known point during startup.
        FossilDepositBlocks.init();
        FossilDepositTags.init();

        // Every addFeature call uses the same biome selector and the same generation step,
        // class_2893.class_2895.field_13176. Deepslate gets one size, while sandstone and red
        // sandstone each get three sizes.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, FossilBedPlacedFeature.DEEPSLATE_FOSSIL_DEPOSIT_SMALL);

        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, FossilBedPlacedFeature.SANDSTONE_FOSSIL_DEPOSIT_SMALL);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, FossilBedPlacedFeature.SANDSTONE_FOSSIL_DEPOSIT_MEDIUM);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, FossilBedPlacedFeature.SANDSTONE_FOSSIL_DEPOSIT_LARGE);

        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, FossilBedPlacedFeature.RED_SANDSTONE_FOSSIL_DEPOSIT_SMALL);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, FossilBedPlacedFeature.RED_SANDSTONE_FOSSIL_DEPOSIT_MEDIUM);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, FossilBedPlacedFeature.RED_SANDSTONE_FOSSIL_DEPOSIT_LARGE);
    }
}
