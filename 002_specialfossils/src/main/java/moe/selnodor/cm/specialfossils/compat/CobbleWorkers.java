/*
 * Adds three fossil loot pools to one loot table, the archaeology treasure table of the mod id
 * returned by getModId, and leaves every other table untouched. Each pool rolls once behind its
 * own random chance condition. The pools hold the special fossils whose variant set has one, two
 * or three entries, so fossils with more variants draw on a different chance level from the
 * configuration.
 */
package moe.selnodor.cm.specialfossils.compat;

import java.util.Arrays;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;
import moe.selnodor.cm.specialfossils.Configuration;
import moe.selnodor.cm.specialfossils.SpecialFossilItem;

import net.minecraft.class_219;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class CobbleWorkers implements ModCompat {

    @Override
    public void modifyLootTable(class_52.class_53 builder, class_5321<class_52> resourceKey, Configuration configuration) {
        // Look for the archeology treasure table
        float baseChance = configuration.getBaseDropChance();
        float[] chanceLevels = configuration.getVariantChances();
        // Sorted ascending so index 0 is the lowest chance level; at least three levels are needed
        // or the indexing below fails.
        Arrays.sort(chanceLevels);
        if (resourceKey.method_29177().toString().equals("cobbleworkers:archeology_treasure")) {
            CobblemonSpecialFossils.LOGGER.info("Patching cobbleworkers loot table {}", resourceKey.method_29177());

            // Compute final custom drop chance per type of fossil
            float speciesChanceMultiplier = 3F; // Some resources introduce multiple fossils, like Dracozolt introduces dracovish
            float poolCUnityChance = 1.0F; // Part that *should* be 1
            float poolBUnityChance = 1.0F; // Part that *should* be 1
            float poolAUnityChance = 1.0F; // Part that *should* be 1
            // Each final chance is the base chance times the pool's level, times 3 for pools A and
            // B, divided by 60. With base 0.6 and sorted levels 0.1, 0.3 and 0.6, that gives A
            // 0.003, B 0.009 and C 0.006.
            float chanceDenominator = 60F;
            float poolCFinalDropChance = (baseChance * chanceLevels[2] * poolCUnityChance) * (1.0F / chanceDenominator);
            float poolBFinalDropChance = (baseChance * chanceLevels[1] * speciesChanceMultiplier * poolBUnityChance) * (1.0F / chanceDenominator);
            float poolAFinalDropChance = (baseChance * chanceLevels[0] * speciesChanceMultiplier * poolAUnityChance) * (1.0F / chanceDenominator);

            // Each pool rolls one entry and is skipped entirely unless its chance condition
            // passes.
            class_55.class_56 poolA = new class_55.class_56().method_352(class_44.method_32448(1.0F)).conditionally(class_219.method_932(poolAFinalDropChance).build());
            class_55.class_56 poolB = new class_55.class_56().method_352(class_44.method_32448(1.0F)).conditionally(class_219.method_932(poolBFinalDropChance).build());
            class_55.class_56 poolC = new class_55.class_56().method_352(class_44.method_32448(1.0F)).conditionally(class_219.method_932(poolCFinalDropChance).build());

            // Inject fossils into the pool, with a variant chance depending on the number of variants the fossil has
            for (SpecialFossilItem fossil : CobblemonSpecialFossils.fossilItems) {
                // Fossils whose variant set size is outside 1 to 3 fall through the switch and are
                // added to no pool.
                switch (fossil.getVariant().variantSet().size()) {
                    case 1:
                        poolA.method_351(class_77.method_411(fossil));
                        break;
                    case 2:
                        poolB.method_351(class_77.method_411(fossil));
                        break;
                    case 3:
                        poolC.method_351(class_77.method_411(fossil));
                        break;
                }
            }
            // All three pools are appended even if one of them received no fossils.
            builder.method_336(poolA);
            builder.method_336(poolB);
            builder.method_336(poolC);
        }
    }

    @Override
    public String getModId() {
        return "cobbleworkers";
    }
}
