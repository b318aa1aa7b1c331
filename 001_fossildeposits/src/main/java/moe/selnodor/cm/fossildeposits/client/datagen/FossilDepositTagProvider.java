/*
 * Generates block tag data for the three deposit blocks. It fills the mod's own fossil_deposit tag
 * and adds the same three blocks to two class_3481 tags.
 */
package moe.selnodor.cm.fossildeposits.client.datagen;

import java.util.concurrent.CompletableFuture;

import moe.selnodor.cm.fossildeposits.FossilDepositBlocks;
import moe.selnodor.cm.fossildeposits.FossilDepositTags;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;

@Environment(value = EnvType.CLIENT)
public class FossilDepositTagProvider extends FabricTagProvider.BlockTagProvider {
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // With replace set to true, the generated tag file overrides entries that other packs give
        // this tag instead of merging with them.
        getOrCreateTagBuilder(FossilDepositTags.FOSSIL_DEPOSIT)
                .add(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT)
                .add(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT)
                .add(FossilDepositBlocks.DEEPSLATE_FOSSIL_DEPOSIT)
                .setReplace(true);

        // With replace set to false, the three blocks are merged into this existing tag and its
        // other members stay as they are.
        getOrCreateTagBuilder(class_3481.field_33715)
                .add(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT)
                .add(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT)
                .add(FossilDepositBlocks.DEEPSLATE_FOSSIL_DEPOSIT)
                .setReplace(false);

        // This is also a merge into an existing tag, with the same three blocks as above.
        getOrCreateTagBuilder(class_3481.field_33718)
                .add(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT)
                .add(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT)
                .add(FossilDepositBlocks.DEEPSLATE_FOSSIL_DEPOSIT)
                .setReplace(false);
    }

    /**
     * The (output, registries) signature matches the FabricTagProvider.BlockTagProvider
     * constructor and the factory that the pack uses.
     */
    public FossilDepositTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        super(output, registries);
    }

    @NotNull
    @Override
    public String method_10321() {
        // This string is the name reported for this provider.
        return "Fossil Deposit Tag Provider";
    }
}
