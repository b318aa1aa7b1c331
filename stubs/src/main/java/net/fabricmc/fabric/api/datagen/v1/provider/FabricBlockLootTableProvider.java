// Stand-in for Fabric API's FabricBlockLootTableProvider: writes each block's table as
// data/<ns>/loot_table/blocks/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_173;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(registryLookup.join());
        this.output = output;
    }

    public CompletableFuture<?> method_10319(class_7403 writer) {
        // This makes no check for blocks left without a table, unlike Fabric's provider, which
        // makes it when strict validation is on.
        method_10379();
        class_7784.class_7489 paths = output.method_45973(class_7784.class_7490.field_39367, "loot_table");
        List<CompletableFuture<?>> writes = new ArrayList<>();
        field_40610.forEach((key, builder) -> writes.add(class_2405.method_10320(writer,
                builder.method_334(class_173.field_1172).method_338().toJson(), paths.method_44107(key.method_29177()))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    public String method_10321() {
        return "Block Loot Tables";
    }
}
