// Stand-in for Minecraft 1.21.1 net.minecraft.registry.ReloadableRegistries (class_9383): loads the loot
// tables of all packs, lets Fabric API's LootTableEvents.MODIFY change each, and adds them as a layer.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;

import standin.LootTableReader;

public final class class_9383 {
    /**
     * Unlike the game, which also loads predicates and item modifiers, does so on the given
     * executor, and skips a table that fails to parse, this loads only loot tables, at once, and
     * throws.
     */
    public static CompletableFuture<class_7780<class_7659>> method_58284(class_7780<class_7659> registries, class_3300 resourceManager, Executor executor) {
        class_7225.class_7874 lookup = registries.method_45926();
        class_2370<class_52> lootTables = new class_2370<>(class_7924.field_50079, null);
        Map<class_2960, class_3298> files = resourceManager.method_14488("loot_table", id -> id.method_12832().endsWith(".json"));
        files.forEach((file, resource) -> {
            String path = file.method_12832();
            class_2960 id = class_2960.method_60655(file.method_12836(), path.substring("loot_table/".length(), path.length() - ".json".length()));
            class_5321<class_52> key = class_5321.method_29179(class_7924.field_50079, id);
            try (BufferedReader reader = resource.method_43039()) {
                class_52.class_53 builder = LootTableReader.read((JsonObject) JsonParser.parseReader(reader), lookup);
                LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, resource.isBuiltin() ? LootTableSource.MOD : LootTableSource.DATA_PACK, lookup);
                lootTables.register(key, builder.method_338());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (RuntimeException e) {
                throw new IllegalStateException("Couldn't parse loot table " + id + " from " + resource, e);
            }
        });
        return CompletableFuture.completedFuture(registries.with(class_7659.field_39975, List.of(lootTables)));
    }
}
