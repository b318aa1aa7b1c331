// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes dynamic-registry entries (worldgen
// features) as data/<ns>/<registry path>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2975;
import net.minecraft.class_6796;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registries = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    public CompletableFuture<?> method_10319(class_7403 writer) {
        Entries entries = new Entries();
        configure(registries.join(), entries);
        return CompletableFuture.allOf(entries.writes(writer).toArray(CompletableFuture[]::new));
    }

    public final class Entries {
        private final List<Object[]> entries = new ArrayList<>();

        public <T> void addAll(class_7225.class_7226<T> registry) {
            String folder = registry.method_46765().method_29177().method_12832();
            registry.method_42017().forEach(entry -> entries.add(new Object[]{folder, entry.method_40237().method_29177(), entry.comp_349()}));
        }

        List<CompletableFuture<?>> writes(class_7403 writer) {
            List<CompletableFuture<?>> writes = new ArrayList<>();
            for (Object[] entry : entries) {
                // Each value is encoded with its own toJson, and only configured and placed
                // features are handled, whereas Fabric encodes any dynamic-registry entry with
                // that registry's codec.
                JsonElement json = entry[2] instanceof class_2975<?, ?> configured ? configured.toJson() : ((class_6796) entry[2]).toJson();
                writes.add(class_2405.method_10320(writer, json, output.method_45973(class_7784.class_7490.field_39367, (String) entry[0]).method_44107((net.minecraft.class_2960) entry[1])));
            }
            return writes;
        }
    }
}
