/*
 * Generates one loot table for each of the three deposit blocks, all built by the same
 * createFossilDrop rule. The drop pool comes from Cobblemon's FOSSILS item tag, so the items that
 * actually drop depend on that tag's contents. The registry lookup passed to the constructor
 * supplies the enchantment entry used for the bonus.
 */
package moe.selnodor.cm.fossildeposits.client.datagen;

import com.cobblemon.mod.common.api.tags.CobblemonItemTags;

import java.util.concurrent.CompletableFuture;

import moe.selnodor.cm.fossildeposits.FossilDepositBlocks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2248;
import net.minecraft.class_52;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_91;
import net.minecraft.class_94;

import org.jetbrains.annotations.NotNull;

@Environment(value = EnvType.CLIENT)
public class FossilDepositsLootProvider extends FabricBlockLootTableProvider {
    /**
     * Protected is enough here, because the data generator in the same package creates this
     * provider through a constructor reference.
     */
    protected FossilDepositsLootProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        // Every block in this list is given its loot table through createFossilDrop.
        this.method_45994(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT, this::createFossilDrop);
        this.method_45994(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT, this::createFossilDrop);
        this.method_45994(FossilDepositBlocks.DEEPSLATE_FOSSIL_DEPOSIT, this::createFossilDrop);
    }

    // Silk touch drops the block itself; otherwise a fossil from the Cobblemon tag, boosted by fortune
    private class_52.class_53 createFossilDrop(class_2248 block) {
        // The enchantment registry is read from the provider's registry lookup so that the
        // class_1893.field_9130 key can be turned into the registry entry that method_455 needs.
        class_7225.class_7226<class_1887> enchantments = this.field_51845.method_46762(class_7924.field_41265);

        // method_45977 joins the tag-based entry, modified by method_438, to the block, and
        // method_45989 wraps the result into the final table.
        return this.method_45989(block, this.method_45977(block,
                class_91.method_445(CobblemonItemTags.FOSSILS)
                        .method_438(class_94.method_455(enchantments.method_46747(class_1893.field_9130)))));
    }

    @NotNull
    @Override
    public String method_10321() {
        // This string is the name reported for this provider.
        return "Fossil Deposit Loot Provider";
    }
}
