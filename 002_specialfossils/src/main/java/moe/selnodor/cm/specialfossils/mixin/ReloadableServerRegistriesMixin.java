/*
 * At the head of the targeted registry reload, scans resources for cobblemon fossil definition
 * files and fossil item tag files. It gathers the item ids the tags list, then hands both those
 * ids and the definition resource ids to CompatRegistryHelper before the reload's own work runs.
 */
package moe.selnodor.cm.specialfossils.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;
import moe.selnodor.cm.specialfossils.compat.CompatRegistryHelper;

import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_7659;
import net.minecraft.class_7780;
import net.minecraft.class_9383;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_9383.class)
public class ReloadableServerRegistriesMixin {
    @Inject(method = "method_58284", at = @At("HEAD"))
    private static void reload(
            class_7780<class_7659> registries,
            class_3300 resourceManager,
            Executor backgroundExecutor,
            CallbackInfoReturnable<CompletableFuture<class_7780<class_7659>>> cir
    ) {
        // Keys are full resource ids, with the folder prefix and .json suffix included. Only these
        // ids are passed on; the file contents are not read here.
        var fossilDefinitionFiles = resourceManager.method_14488("fossils", resourceLocation ->
                resourceLocation.method_12836().equals("cobblemon")
                && resourceLocation.method_12832().endsWith(".json"));
        // Any tag file whose path ends in fossils.json matches, not only one named exactly that.
        var fossilTagFiles = resourceManager.method_14488("tags/item", resourceLocation ->
                resourceLocation.method_12836().equals("cobblemon")
                && resourceLocation.method_12832().endsWith("fossils.json"));

        // A set, so an id listed in several tags is kept once.
        Set<class_2960> existingFossilItems = new HashSet<>();

        for(var resource : fossilTagFiles.values()){
            try (var bufferedReader = resource.method_43039()) {
                JsonElement jsonElement = JsonParser.parseReader(bufferedReader);

                // If an entry fails partway through, ids already added from earlier entries of the
                // same file stay in the set.
                jsonElement.getAsJsonObject().getAsJsonArray("values").forEach((x) ->
                        existingFossilItems.add(class_2960.method_60654(x.getAsString()))
                );
            }
            catch (IOException | RuntimeException e) {
                // A file that fails to read or parse, or holds an entry that is not a plain id, is
                // logged and skipped. The other tag files are still collected.
                CobblemonSpecialFossils.LOGGER.error("[{}] Failed to read fossil tag {}. This is going to compromise the ability to add fossil item variants to loot tables for mod compatibility", CobblemonSpecialFossils.MOD_ID, resource, e);
            }
        }

        CompatRegistryHelper.setExistingFossilItems(
                existingFossilItems
        );
        // Stream.toList hands over an unmodifiable list.
        CompatRegistryHelper.setExistingFossilDefinitions(
                fossilDefinitionFiles.keySet().stream().toList()
        );
    }
}
