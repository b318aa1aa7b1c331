// Stand-in for Fabric API's FabricTagProvider: writes data/<ns>/tags/<registry>/<path>.json with replace
// and values.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2474;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public abstract class FabricTagProvider<T> extends class_2474<T> {
    private final FabricDataOutput output;
    private final class_5321<? extends class_2378<T>> registryKey;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final Map<class_6862<T>, FabricTagBuilder> builders = new LinkedHashMap<>();

    protected FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registryKey = registryKey;
        this.registries = registries;
    }

    protected abstract class_2960 reverseLookup(T element);

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, t -> new FabricTagBuilder());
    }

    public CompletableFuture<?> method_10319(class_7403 writer) {
        // Unlike Minecraft's tag provider, which chains on the registries future, this stub blocks
        // on join() and fills the tags before it writes.
        method_10514(registries.join());
        class_7784.class_7489 paths = output.method_45973(class_7784.class_7490.field_39367, "tags/" + registryKey.method_29177().method_12832());
        List<CompletableFuture<?>> writes = new ArrayList<>();
        builders.forEach((tag, builder) -> {
            JsonObject json = new JsonObject();
            json.addProperty("replace", builder.replace);
            json.add("values", builder.values);
            writes.add(class_2405.method_10320(writer, json, paths.method_44107(tag.comp_327())));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    public final class FabricTagBuilder {
        private final JsonArray values = new JsonArray();
        private boolean replace;

        public FabricTagBuilder add(T element) {
            values.add(reverseLookup(element).toString());
            return this;
        }

        public FabricTagBuilder setReplace(boolean replace) {
            this.replace = replace;
            return this;
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        protected BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
            super(output, class_7924.field_41254, registries);
        }

        protected class_2960 reverseLookup(class_2248 block) {
            return class_7923.field_41175.method_10221(block);
        }

        public String method_10321() {
            return "Block Tags";
        }
    }
}
