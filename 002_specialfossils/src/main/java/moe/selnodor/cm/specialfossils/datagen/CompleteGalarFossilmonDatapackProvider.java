/*
 * Generates a datapack of fossil recipes for the fossil mons the repository lists under the
 * Complete Galar Fossilmon origin. method_10319 writes pack.mcmeta, then pairs each mon with each
 * variant combination from the repository. It writes one file per pair through
 * FossilDataProvider.writeFossilFile and collects every write future, so the returned future
 * finishes after all of them.
 */
package moe.selnodor.cm.specialfossils.datagen;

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

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class CompleteGalarFossilmonDatapackProvider implements class_2405 {
    private final FabricDataOutput output;

    @NotNull
    @Override
    public CompletableFuture<?> method_10319(@NotNull class_7403 cachedOutput) {
        var futures = new ArrayList<CompletableFuture<?>>();

        Path packRoot = output.method_45971();

        // Write metadata
        var mcmeta = new JsonObject();
        var pack = new JsonObject();
        pack.addProperty("pack_format", 48);
        pack.addProperty("description", "Compat: Cobblemon Special Fossils ↔ Complete Galar Fossilmon");
        mcmeta.add("pack", pack);
        futures.add(class_2405.method_10320(cachedOutput, mcmeta, packRoot.resolve("pack.mcmeta")));

        // Get the list of monsters from repository
        var mons = Repository.getFossilMons(Repository.OriginMod.COMPLETE_GALAR_FOSSILMON);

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
            // Files go under the cobblemon namespace, at data/cobblemon/fossils in the pack root,
            // named species, underscore, sorted variant suffix.
            var path = packRoot
                    .resolve("data").resolve("cobblemon")
                    .resolve("fossils")
                    .resolve(fossilMonVariant.fossilMon().species() + "_" + fossilMonVariant.getVariantCombinationSuffix() + ".json");
            // Shares FossilDataProvider's JSON layout, so both generators produce recipes in one
            // format; the write future is appended to the shared list.
            FossilDataProvider.writeFossilFile(cachedOutput, futures, fossilMonVariant, path);
        }

        return CompletableFuture.allOf(futures.toArray(CompletableFuture<?>[]::new));
    }

    /**
     * The output supplies the pack root that each generation run writes into.
     */
    public CompleteGalarFossilmonDatapackProvider(FabricDataOutput output) {
        this.output = output;
    }

    @NotNull
    @Override
    public String method_10321() {
        return "Complete Galar Fossilmon Datapack Provider";
    }
}
