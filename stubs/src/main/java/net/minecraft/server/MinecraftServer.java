// Stand-in for Minecraft 1.21.1 net.minecraft.server.MinecraftServer (same name in intermediary): one
// world, the players, the command dispatcher, and the data of all packs, (re)loaded as the game does:
// dynamic registries (entries that fail to decode are reported and left out), tags, then loot tables.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.minecraft.class_2168;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3283;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7659;
import net.minecraft.class_7780;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9383;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MinecraftServer {
    private static final Logger LOGGER = LoggerFactory.getLogger("MinecraftServer");

    private final class_3218 world = new class_3218(this);
    private final Map<String, class_3222> players = new LinkedHashMap<>();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_7780<class_7659> staticRegistries;
    private final Function<Collection<String>, class_3300> resources;
    private final class_3283 packs;
    private class_3300 resourceManager;
    private class_7780<class_7659> registries;

    /** resources: the resource manager over the named enabled packs. */
    public MinecraftServer(class_7780<class_7659> staticRegistries, Collection<String> enabledPacks, Function<Collection<String>, class_3300> resources) {
        this.staticRegistries = staticRegistries;
        this.packs = new class_3283(enabledPacks);
        this.resources = resources;
        this.registries = staticRegistries;
    }

    public class_3218 method_30002() {
        return world;
    }

    public CommandDispatcher<class_2168> getCommandDispatcher() {
        return dispatcher;
    }

    public class_3222 addPlayer(String name) {
        class_3222 player = new class_3222(world, name);
        players.put(name, player);
        return player;
    }

    public class_3222 getPlayer(String name) {
        return players.get(name);
    }

    public class_7225.class_7874 getRegistries() {
        return registries.method_45926();
    }

    public class_3300 method_34864() {
        return resourceManager;
    }

    public class_3283 method_3836() {
        return packs;
    }

    public class_52 getLootTable(class_5321<class_52> key) {
        return getRegistries().<class_52>method_46762(class_7924.field_50079).method_46746(key).map(class_6880::comp_349)
                .orElseGet(() -> class_52.method_324().method_338());
    }

    public List<class_2960> getLootTableIds() {
        return getRegistries().<class_52>method_46762(class_7924.field_50079).method_42017().map(h -> h.method_40237().method_29177()).toList();
    }

    /**
     * The whole reload runs on the calling thread, so the returned future is already complete,
     * while the game prepares the data on worker threads. The game keeps dynamic registries fixed
     * from world load, but this rebuilds every registry Fabric API lists as dynamic on each call.
     * It also loads tags for items and blocks only.
     */
    public CompletableFuture<Void> method_29439(Collection<String> enabledPacks) {
        packs.setEnabled(enabledPacks);
        resourceManager = resources.apply(enabledPacks);
        List<class_2370<?>> dynamic = new ArrayList<>();
        DynamicRegistries.getDynamicRegistries().forEach(entry -> dynamic.add(loadDynamicRegistry(entry)));
        loadTags(class_7923.field_41178, "item");
        loadTags(class_7923.field_41175, "block");
        return class_9383.method_58284(staticRegistries.with(class_7659.field_39973, dynamic), resourceManager, Runnable::run)
                .thenAccept(loaded -> registries = loaded);
    }

    private <T> class_2370<T> loadDynamicRegistry(DynamicRegistries.Entry<T> entry) {
        class_5321<? extends class_2378<T>> key = entry.key();
        class_2370<T> registry = new class_2370<>(key, null);
        class_2960 name = key.method_29177();
        String folder = name.method_12836().equals("minecraft") ? name.method_12832() : name.method_12836() + "/" + name.method_12832();
        resourceManager.method_14488(folder, id -> id.method_12832().endsWith(".json")).forEach((file, resource) -> {
            String path = file.method_12832();
            class_2960 id = class_2960.method_60655(file.method_12836(), path.substring(folder.length() + 1, path.length() - ".json".length()));
            // A file that fails to decode is logged and left out; the game instead stops loading
            // with an error once all registries are read.
            try {
                DataResult<T> result = entry.codec().parse(JsonOps.INSTANCE, read(resource));
                if (result.isSuccess()) registry.register(class_5321.method_29179(key, id), result.getOrThrow());
                else LOGGER.error("Failed to parse {} from {}: {}", id, key.method_29177(), result.errorMessage().orElseThrow());
            } catch (RuntimeException | IOException e) {
                LOGGER.error("Failed to parse {} from {}: {}", id, key.method_29177(), e.toString());
            }
        });
        return registry;
    }

    /** Reads tags/<folder>/: "values" hold ids and #tags; a file without "replace": true adds to earlier packs. */
    private <T> void loadTags(class_2378<T> registry, String folder) {
        Map<class_2960, List<String>> raw = new LinkedHashMap<>();
        for (class_2960 file : resourceManager.method_14488("tags/" + folder, id -> id.method_12832().endsWith(".json")).keySet()) {
            String path = file.method_12832();
            class_2960 tag = class_2960.method_60655(file.method_12836(), path.substring(folder.length() + 6, path.length() - 5));
            for (class_3298 resource : resourceManager.method_14489(file)) {
                try {
                    var json = read(resource).getAsJsonObject();
                    List<String> values = raw.computeIfAbsent(tag, t -> new ArrayList<>());
                    if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
                    json.getAsJsonArray("values").forEach(v -> values.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString()));
                } catch (IOException | RuntimeException e) {
                    LOGGER.error("Couldn't read tag {} from {}: {}", tag, resource, e.toString());
                }
            }
        }
        Map<class_6862<T>, List<class_6880<T>>> tags = new LinkedHashMap<>();
        raw.keySet().forEach(tag -> tags.put(class_6862.method_40092(registry.method_46765(), tag), resolve(registry, raw, tag, new ArrayList<>())));
        ((class_2370<T>) registry).populateTags(tags);
    }

    private <T> List<class_6880<T>> resolve(class_2378<T> registry, Map<class_2960, List<String>> raw, class_2960 tag, List<class_2960> seen) {
        List<class_6880<T>> holders = new ArrayList<>();
        if (seen.contains(tag)) return holders;
        seen.add(tag);
        for (String value : raw.getOrDefault(tag, List.of())) {
            if (value.startsWith("#")) {
                holders.addAll(resolve(registry, raw, class_2960.method_60654(value.substring(1)), seen));
            } else if (((class_2370<T>) registry).containsId(class_2960.method_60654(value))) {
                holders.add(registry.method_47983(registry.method_10223(class_2960.method_60654(value))));
            }
        }
        return holders;
    }

    private static JsonElement read(class_3298 resource) throws IOException {
        try (BufferedReader reader = resource.method_43039()) {
            return JsonParser.parseReader(reader);
        }
    }
}
