// Stand-in for Minecraft 1.21.1 net.minecraft.data.server.loottable.BlockLootTableGenerator (class_7788):
// collects block loot tables and offers the usual drop builders.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class class_7788 {
    protected final class_7225.class_7874 field_51845;
    protected final Map<class_5321<class_52>, class_52.class_53> field_40610 = new LinkedHashMap<>();

    protected class_7788(class_7225.class_7874 registryLookup) {
        this.field_51845 = registryLookup;
    }

    public abstract void method_10379();

    public void method_45994(class_2248 block, Function<class_2248, class_52.class_53> lootTableFunction) {
        field_40610.put(block.method_26162(), lootTableFunction.apply(block));
    }

    public <T extends class_116<T>> T method_45977(class_1935 drop, class_116<T> builder) {
        // Always adds explosion decay and ignores drop; Minecraft returns the builder unchanged
        // for drops in its explosion-immune item set.
        return builder.method_511(class_104.method_478());
    }

    /** Silk touch drops the block itself; otherwise the given entry. */
    public class_52.class_53 method_45989(class_2248 drop, class_79.class_80<?> child) {
        class_6880<class_1887> silkTouch = field_51845.<class_1887>method_46762(class_7924.field_41265).method_46747(class_1893.field_9099);
        return class_52.method_324().method_334(class_173.field_1172).method_336(class_55.method_347()
                .method_352(class_44.method_32448(1))
                .method_351(class_77.method_411(drop).method_421(() -> new class_223(silkTouch, 1)).alternatively(child)));
    }
}
