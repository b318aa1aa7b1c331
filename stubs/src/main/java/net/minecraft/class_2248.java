// Stand-in for Minecraft 1.21.1 net.minecraft.block.Block (class_2248): a block type with its states,
// and dropStacks, which rolls the block's loot table and drops the stacks into the world.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        List<class_2769<?>> properties = new ArrayList<>();
        method_9515(properties);
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.forEach(p -> values.put(p, p.method_11898().get(0)));
        defaultState = new class_2680(this, values);
    }

    /** Declares this block's state properties (appendProperties). */
    protected void method_9515(List<class_2769<?>> builder) {
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_6880.class_6883<class_2248> method_40142() {
        return class_7923.field_41175.method_47983(this);
    }

    public class_1792 method_8389() {
        return class_1747.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162);
    }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public class_5321<class_52> method_26162() {
        return class_5321.method_29179(class_7924.field_50079, class_7923.field_41175.method_10221(this).method_45138("blocks/"));
    }

    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
        class_8567.class_8568 params = new class_8567.class_8568(world)
                .method_51874(class_181.field_24424, class_243.method_24953(pos))
                .method_51874(class_181.field_1229, tool)
                .method_51874(class_181.field_1224, state);
        if (entity != null) params.method_51874(class_181.field_1226, entity);
        if (blockEntity != null) params.method_51874(class_181.field_1228, blockEntity);
        return world.method_8503().getLootTable(state.method_26204().method_26162()).method_51878(params.method_51875(class_173.field_1172));
    }

    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
        if (world instanceof class_3218 serverWorld) {
            List<class_1799> drops = method_9609(state, serverWorld, pos, blockEntity, entity, tool);
            // Minecraft's dropStacks also calls onStacksDropped on the state after dropping the
            // stacks, which is how blocks such as ores give experience; this stub skips that step.
            drops.forEach(stack -> method_9577(world, pos, stack));
        }
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (!stack.method_7960()) {
            // The item is spawned at the exact block centre with no game rule check; Minecraft
            // first checks the doTileDrops game rule, then adds a small random offset to each axis
            // before spawning.
            world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
        }
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
