// Stand-in for Fabric Loader's loader: the mods found (each fabric.mod.json on the class path, with the
// folder or jar it came from), their entrypoints, the config folder config/ under the working folder, and
// the development flag from the system property fabric.development.
package net.fabricmc.loader.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    /** The host program and the libraries it stands in for. */
    private static final Set<String> HOST_MODS = Set.of("minecraft", "java", "fabricloader", "fabric-api", "cobblemon");

    private final List<Mod> mods = new ArrayList<>();

    public record Mod(String id, JsonObject metadata, URL root) implements ModContainer {
        /** Makes an instance of each class this mod names for an entrypoint. */
        public <T> List<T> entrypoints(String name, Class<T> type) {
            List<T> instances = new ArrayList<>();
            if (!metadata.has("entrypoints") || !metadata.getAsJsonObject("entrypoints").has(name)) return instances;
            for (var className : metadata.getAsJsonObject("entrypoints").getAsJsonArray(name)) {
                try {
                    instances.add(type.cast(Class.forName(className.getAsString(), true, FabricLoaderImpl.class.getClassLoader()).getConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + className + " of " + id, e);
                }
            }
            return instances;
        }
    }

    private FabricLoaderImpl() {
        try {
            for (URL url : Collections.list(FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    mods.add(new Mod(json.get("id").getAsString(), json, new URL(url, ".")));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public List<Mod> getMods() {
        return mods;
    }

    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    public boolean isModLoaded(String id) {
        return HOST_MODS.contains(id) || getModContainer(id).isPresent();
    }

    public Optional<ModContainer> getModContainer(String id) {
        return mods.stream().filter(m -> m.id.equals(id)).<ModContainer>map(m -> m).findFirst();
    }

    public boolean isDevelopmentEnvironment() {
        return Boolean.getBoolean("fabric.development");
    }

    /** The entrypoints of all mods, in mod order. */
    public <T> List<T> getEntrypoints(String name, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        mods.forEach(mod -> entrypoints.addAll(mod.entrypoints(name, type)));
        return entrypoints;
    }
}
