// Stand-in for Minecraft 1.21.1 net.minecraft.loot.LootTable (class_52): a type and pools, rolled at
// random.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_52 {
    private final class_176 field_940;
    private final List<class_55> field_943;

    private class_52(class_176 type, List<class_55> pools) {
        this.field_940 = type;
        this.field_943 = pools;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    public class_176 method_322() {
        return field_940;
    }

    public ObjectArrayList<class_1799> method_51878(class_8567 parameters) {
        class_47 context = new class_47(parameters, parameters.method_51863().method_8409());
        ObjectArrayList<class_1799> stacks = new ObjectArrayList<>();
        for (class_55 pool : field_943) pool.method_341(stacks::add, context);
        // This ignores the stack-size limit, while Minecraft's generateLoot splits any stack
        // larger than its item's maximum count into several.
        stacks.removeIf(class_1799::method_7960);
        return stacks;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", field_940.toString());
        JsonArray pools = new JsonArray();
        field_943.forEach(p -> pools.add(p.toJson()));
        json.add("pools", pools);
        return json;
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();
        private class_176 type = class_173.field_1179;

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.method_355());
            return this;
        }

        public class_53 method_334(class_176 type) {
            this.type = type;
            return this;
        }

        /** Fabric API's FabricLootTableBuilder.modifyPools: rebuilds every pool through the consumer. */
        public class_53 modifyPools(Consumer<? super class_55.class_56> modifier) {
            List<class_55> modified = new ArrayList<>();
            for (class_55 pool : pools) {
                class_55.class_56 builder = class_55.class_56.copyOf(pool);
                modifier.accept(builder);
                modified.add(builder.method_355());
            }
            pools.clear();
            pools.addAll(modified);
            return this;
        }

        public class_52 method_338() {
            return new class_52(type, List.copyOf(pools));
        }
    }
}
