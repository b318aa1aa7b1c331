/*
 * Generates a datapack of fossil recipes for chimeras of four fossil species, where a top half and
 * a bottom half carry variant sets that differ by one variant, with shiny on exactly one side.
 * method_10319 writes pack.mcmeta, builds every ordered pair of variant sets that qualifies, pairs
 * each with each matching fossil mon, and hands each pair to writeFossilFile, which writes one
 * JSON file per pair. Every write adds its future to one shared list, and the returned future
 * completes when all of them do.
 */
package moe.selnodor.cm.specialfossils.datagen;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import moe.selnodor.cm.specialfossils.Repository;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_3545;
import net.minecraft.class_7403;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class ChimericShiniesDatapackProvider implements class_2405 {
    private final FabricDataOutput output;

    public ChimericShiniesDatapackProvider(FabricDataOutput output) {
        this.output = output;
    }

    @NotNull
    @Override
    public CompletableFuture<?> method_10319(@NotNull class_7403 cachedOutput) {
        var futures = new ArrayList<CompletableFuture<?>>();

        Path packRoot = output.method_45971();

        // Write metadata
        var mcmeta = new JsonObject();
        var pack = new JsonObject();
        pack.addProperty("pack_format", 48);
        pack.addProperty("description", "Compat: Cobblemon Special Fossils ↔ Chimeric Shinies");
        mcmeta.add("pack", pack);
        futures.add(class_2405.method_10320(cachedOutput, mcmeta, packRoot.resolve("pack.mcmeta")));

        // Get the list of monsters from repository
        var species = Set.of("dracozolt", "dracovish", "arctozolt", "arctovish");
        var mons = Repository
                .getAllFossilMons()
                .stream()
                .filter(x -> species.contains(x.species()))
                .toList();

        // Compute the list of possible chimeras
        var variantCombinations = new HashSet<>(Repository.getVariantCombinations());
        // The empty set stands for a half with no variants, so a plain half can pair with a
        // variant half.
        variantCombinations.add(ImmutableSet.of());
        var chimeraCombinations = new HashSet<class_3545<Set<Repository.Variant>, Set<Repository.Variant>>>();
        for (var top : variantCombinations) {
            for (var bottom : variantCombinations) {
                if (top.equals(bottom))
                    continue;
                // Compute size difference of the two variants
                int sizeDifference = Math.abs(top.size() - bottom.size());

                // If such difference is 1 and top and bottom are hybridisable (thus making another valid variant),
                // then add this to our repository
                // TODO: Don't assume XOR is the way ALL hybrid variants work
                if (sizeDifference == 1
                        && ((top.containsAll(bottom) || bottom.containsAll(top))
                        && (top.contains(Repository.Variant.SHINY) ^ bottom.contains(Repository.Variant.SHINY)))
                ) {
                       // Pairs are ordered, so both (top, bottom) and (bottom, top) are kept and
                       // later get chimera-b and chimera-a files. For example, {SHINY} over the
                       // empty set qualifies: the sizes are one apart, one set contains the other,
                       // and only one side is shiny.
                       chimeraCombinations.add(new class_3545<>(top, bottom));
                }
            }
        }

        // Get all possible combinations of the 4 species and the chimera combinations
        var chimeras = mons
                .stream()
                .flatMap(fossilMon -> chimeraCombinations
                        .stream()
                        .map(chimeraCombination -> new class_3545<>(fossilMon, chimeraCombination))
                ).toList();

        // Write a fossil file for each chimera
        for (var chimera : chimeras)
            writeFossilFile(cachedOutput, futures, chimera);

        return CompletableFuture.allOf(futures.toArray(CompletableFuture<?>[]::new));
    }

    /**
     * Writes one fossil recipe for a mon and an ordered pair of top and bottom variant sets. The
     * result names the species, the larger set's data and the chimera aspect. The fossils list
     * gives each top-half item the top set's suffix and each bottom-half item the bottom set's
     * suffix.
     */
    private void writeFossilFile(class_7403 cachedOutput, ArrayList<CompletableFuture<?>> futures, class_3545<Repository.FossilMon, class_3545<Set<Repository.Variant>, Set<Repository.Variant>>> chimera) {
        var json = new JsonObject();

        // Sets to help figure out which fossils to combine together
        var tops = EnumSet.of(Repository.FossilItem.FOSSILIZED_BIRD, Repository.FossilItem.FOSSILIZED_FISH);
        var bottoms = EnumSet.of(Repository.FossilItem.FOSSILIZED_DRAKE, Repository.FossilItem.FOSSILIZED_DINO);

        // Table for giving the correct hybridization string to complete the identifier
        var table = HashBasedTable.<Boolean, Boolean, String>create();
        // Keyed by whether the top and the bottom contain SHINY; only the two mixed cases exist,
        // which is all the pair filter lets through, since it requires shiny on exactly one side.
        table.put(true, false, "chimera-b");
        table.put(false, true, "chimera-a");

        // Record the mon and its variant
        var topVariantSet = chimera.method_15441().method_15442();
        var bottomVariantSet = chimera.method_15441().method_15441();
        // Assume size dominant is the best to represent the thing
        // TODO: Also don't assume ALL combinations are XOR'ed
        var resultVariantSet = topVariantSet.size() > bottomVariantSet.size() ? topVariantSet : bottomVariantSet;
        var fossilMonVariant = new FossilMonVariant(chimera.method_15442(), resultVariantSet);
        var fossilMonVariantTop = new FossilMonVariant(chimera.method_15442(), topVariantSet);
        var fossilMonVariantBottom = new FossilMonVariant(chimera.method_15442(), bottomVariantSet);

        // For top {SHINY} and an empty bottom this gives chimera-b, and the result reads the
        // species, then the shiny data, then chimera-b.
        var aspect = table.get(
                topVariantSet.contains(Repository.Variant.SHINY),
                bottomVariantSet.contains(Repository.Variant.SHINY)
        );

        json.addProperty("result", String.join(" ",
                chimera.method_15442().species(),
                fossilMonVariant.getVariantCombinationData(),
                aspect
        ));

        var items = new JsonArray();

        // Add up items to the state
        for (var fossilItem : fossilMonVariant.fossilMon().items()) {
            // A half with an empty set keeps the base item id; otherwise the new item id gets the
            // set suffix. For an empty set the suffix is empty, so the join ends in an underscore
            // that stripEnd removes. Items in neither the top nor the bottom group are left out.
            if (tops.contains(fossilItem)) {
                items.add(StringUtils.stripEnd(String.join("_",
                        fossilMonVariantTop.variantCombination().isEmpty() ? fossilItem.getItemId() : fossilItem.getNewItemId(),
                        fossilMonVariantTop.getVariantCombinationSuffix()
                ), "_"));
            } else if (bottoms.contains(fossilItem)) {
                items.add(StringUtils.stripEnd(String.join("_",
                        fossilMonVariantBottom.variantCombination().isEmpty() ? fossilItem.getItemId() : fossilItem.getNewItemId(),
                        fossilMonVariantBottom.getVariantCombinationSuffix()
                ), "_"));
            }
        }

        json.add("fossils", items);

        var packRoot = output.method_45971();

        // The file name is the species, the larger set's suffix and the aspect joined by
        // underscores; the larger set always has at least one variant, so the middle part is never
        // empty.
        var path = packRoot
                .resolve("data").resolve("cobblemon")
                .resolve("fossils")
                .resolve(
                        String.join("_",
                                chimera.method_15442().species(),
                                fossilMonVariant.getVariantCombinationSuffix(),
                                aspect
                        ) + ".json"

                );
        futures.add(class_2405.method_10320(cachedOutput, json, path));
    }

    @NotNull
    @Override
    public String method_10321() {
        return "Chimeric Shinies Datapack Provider";
    }
}
