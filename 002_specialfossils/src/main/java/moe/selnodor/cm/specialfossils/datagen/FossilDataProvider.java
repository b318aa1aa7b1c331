/*
 * Generates fossil recipe JSON for every fossil mon from the Cobblemon origin combined with every
 * variant combination from the repository. method_10319 builds each file path from the mon's new
 * location plus the variant suffix and calls writeFossilFile, which the Complete Galar provider
 * also reuses. Each write adds a future to a shared list that the returned future waits on.
 */
package moe.selnodor.cm.specialfossils.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import moe.selnodor.cm.specialfossils.Repository;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class FossilDataProvider implements class_2405 {
    private final FabricDataOutput output;

    @NotNull
    @Override
    public String method_10321() {
        return "Fossil Data Provider";
    }

    public FossilDataProvider(FabricDataOutput output) {
        this.output = output;
    }

    /**
     * Builds a result string of the species followed by the sorted variant data, and a fossils
     * list where variable items take their new id plus the variant suffix while fixed items keep
     * their base id. The write future is appended to the caller's list, not awaited.
     */
    static void writeFossilFile(class_7403 cachedOutput, ArrayList<CompletableFuture<?>> futures, FossilMonVariant value, Path path) {
        var json = new JsonObject();

        json.addProperty("result", String.join(" ", value.fossilMon().species(), value.getVariantCombinationData()));

        var items = new JsonArray();
        for (var fossilItem : value.fossilMon().items()) {
            if (fossilItem.isVariable())
                items.add(String.join("_", fossilItem.getNewItemId(), value.getVariantCombinationSuffix()));
            else
                items.add(fossilItem.getItemId());
        }

        json.add("fossils", items);

        futures.add(class_2405.method_10320(cachedOutput, json, path));
    }

    @NotNull
    @Override
    public CompletableFuture<?> method_10319(class_7403 cachedOutput) {
        var pathProvider = output.method_45973(class_7784.class_7490.field_39367, "");

        var futures = new ArrayList<CompletableFuture<?>>();

        // Get the list of monsters from repository
        var mons = Repository.getFossilMons(Repository.OriginMod.COBBLEMON);

        // Get all possible combinations of the species and the variant combinations
        var list = mons
                .stream()
                .flatMap(fossilMon -> Repository
                        .getVariantCombinations()
                        .stream()
                        .map(variantCombination -> new FossilMonVariant(fossilMon, variantCombination))
                ).toList();

        // Write a fossil file for each combination
        for (var fossilMonVariant : list) {
            // The key extends the mon's new location with an underscore and the variant suffix, so
            // each variant combination gets its own file.
            var key = fossilMonVariant.fossilMon().getNewLocation().method_48331(String.format("_%s", fossilMonVariant.getVariantCombinationSuffix()));
            var path = pathProvider.method_44107(key);
            writeFossilFile(cachedOutput, futures, fossilMonVariant, path);
        }

        return CompletableFuture.allOf(futures.toArray(CompletableFuture<?>[]::new));
    }
}
