/*
 * Generates item models for the special fossil item variants of the Cobblemon origin; block state
 * models are left empty.
 */
package moe.selnodor.cm.specialfossils.datagen;

import com.google.gson.JsonObject;

import moe.selnodor.cm.specialfossils.Repository;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class FossilModelDataProvider extends FabricModelProvider {
    public FossilModelDataProvider(FabricDataOutput output) {
        super(output);
    }

    @NotNull
    @Override
    public String method_10321() {
        return "Fossil Model Data Provider";
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Each model inherits the base fossil item's model as its parent and adds one texture
        // layer per variant overlay.
        for (var fossilItemVariant : Repository.getFossilItemVariants(Repository.OriginMod.COBBLEMON)) {
            var json = new JsonObject();
            json.addProperty("parent", fossilItemVariant.fossilItem().getLocation().toString());
            var textures = new JsonObject();

            // Layers start at 1 and follow the variants' sorted order, so a two-variant fossil
            // gets layer1 and layer2 in a stable order; layer0 is not set here.
            var layer = 1;
            for (var variant : fossilItemVariant.variantSet().stream().sorted().toList()) {
                textures.addProperty("layer" + layer, variant.getOverlayLocation().toString());
                ++layer;
            }

            json.add("textures", textures);

            // The model id is the item's new location plus an underscore and the variant suffix.
            itemModelGenerator.field_22844.accept(fossilItemVariant.fossilItem().getNewLocation().method_48331("_" + fossilItemVariant.getVariantCombinationSuffix()), () -> json);
        }
    }
}
