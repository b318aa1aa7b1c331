/*
 * Builds the item tag "cobblemon:fossils" during data generation, filling it with this mod's
 * special fossil items whose variant's base fossil item comes from Cobblemon. The Fabric tag
 * provider calls method_10514 with a registry lookup, and the tag's builder is then filled from
 * CobblemonSpecialFossils.fossilItems.
 */
package moe.selnodor.cm.specialfossils.datagen;

import java.util.concurrent.CompletableFuture;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;
import moe.selnodor.cm.specialfossils.Repository;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

@Environment(EnvType.CLIENT)
public class FossilTagProvider extends FabricTagProvider.ItemTagProvider {
    public FossilTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        FabricTagBuilder fossilBuilder = getOrCreateTagBuilder(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("cobblemon:fossils")));
        // With replace off, the generated tag file merges with Cobblemon's own fossil entries
        // instead of overwriting them.
        fossilBuilder.setReplace(false);
        // Only fossils whose base item comes from Cobblemon join Cobblemon's fossil tag
        for (class_1792 item : CobblemonSpecialFossils.fossilItems.stream().filter(
                specialFossilItem -> specialFossilItem.getVariant().fossilItem().getOrigin().equals(Repository.OriginMod.COBBLEMON)).toList()
        ) {
            // Items whose base fossil comes from another origin are skipped and never enter this
            // tag.
            fossilBuilder.add(item);
        }
    }
}
