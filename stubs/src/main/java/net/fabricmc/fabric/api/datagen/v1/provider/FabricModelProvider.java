// Stand-in for Fabric API's FabricModelProvider: writes assets/<ns>/blockstates/<block>.json and
// assets/<ns>/models/<path>.json; a block item without its own model gets one parented on its block model.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<class_2248, class_4917> states = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        // A second blockstate for one block or a second model for one id silently replaces the
        // first here, whereas Minecraft's model provider throws on such duplicates.
        generateBlockStateModels(new class_4910(state -> states.put(state.method_25743(), state), models::put));
        generateItemModels(new class_4915(models::put));
        for (class_2248 block : states.keySet()) {
            class_2960 itemModel = class_7923.field_41175.method_10221(block).method_45138("item/");
            if (block.method_8389() instanceof class_1747 && !models.containsKey(itemModel)) {
                JsonObject json = new JsonObject();
                json.addProperty("parent", class_7923.field_41175.method_10221(block).method_45138("block/").toString());
                models.put(itemModel, () -> json);
            }
        }
        List<CompletableFuture<?>> writes = new ArrayList<>();
        class_7784.class_7489 statePaths = output.method_45973(class_7784.class_7490.field_39368, "blockstates");
        class_7784.class_7489 modelPaths = output.method_45973(class_7784.class_7490.field_39368, "models");
        states.forEach((block, state) -> writes.add(class_2405.method_10320(writer, state.get(), statePaths.method_44107(class_7923.field_41175.method_10221(block)))));
        models.forEach((id, model) -> writes.add(class_2405.method_10320(writer, model.get(), modelPaths.method_44107(id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    public String method_10321() {
        return "Model Definitions";
    }
}
