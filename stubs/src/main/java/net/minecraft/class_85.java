// Stand-in for Minecraft 1.21.1 net.minecraft.loot.entry.LeafEntry (class_85): a weighted entry with loot
// functions, offering one choice.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

public abstract class class_85 extends class_79 {
    protected final int field_986;
    protected final int field_985;
    protected final List<class_117> field_984;
    protected final BiFunction<class_1799, class_47, class_1799> field_997;
    private final class_82 field_989 = new class_88() {
        public void method_426(Consumer<class_1799> consumer, class_47 context) {
            class_85.this.method_433(stack -> consumer.accept(field_997.apply(stack, context)), context);
        }
    };

    protected class_85(int weight, int quality, List<class_5341> conditions, List<class_117> functions) {
        super(conditions);
        this.field_986 = weight;
        this.field_985 = quality;
        this.field_984 = functions;
        this.field_997 = class_117.method_594(functions);
    }

    /** Emits this entry's stacks (generateLoot). */
    protected abstract void method_433(Consumer<class_1799> consumer, class_47 context);

    public boolean method_417(class_47 context, Consumer<class_82> choiceConsumer) {
        if (!method_414(context)) return false;
        choiceConsumer.accept(field_989);
        return true;
    }

    @Override
    protected JsonObject toJson(String type) {
        JsonObject json = super.toJson(type);
        if (field_986 != 1) json.addProperty("weight", field_986);
        if (field_985 != 0) json.addProperty("quality", field_985);
        putList(json, "functions", field_984, class_117::toJson);
        return json;
    }

    public static class_86<?> method_434(class_89 factory) {
        return new class_87(factory);
    }

    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> implements class_116<T> {
        protected int weight = 1;
        protected int quality = 0;
        protected final List<class_117> functions = new ArrayList<>();

        public T method_438(class_117.class_118 function) {
            functions.add(function.method_515());
            return method_418();
        }

        public T method_511(class_117.class_118 function) {
            return method_438(function);
        }

        public T method_437(int weight) {
            this.weight = weight;
            return method_418();
        }
    }

    static class class_87 extends class_86<class_87> {
        private final class_89 factory;

        class_87(class_89 factory) {
            this.factory = factory;
        }

        protected class_87 method_418() {
            return this;
        }

        public class_79 method_419() {
            return factory.build(weight, quality, List.copyOf(conditions), List.copyOf(functions));
        }
    }

    @FunctionalInterface
    protected interface class_89 {
        class_85 build(int weight, int quality, List<class_5341> conditions, List<class_117> functions);
    }

    /** A choice with this entry's weight. */
    protected abstract class class_88 implements class_82 {
        public int method_427(float luck) {
            // Truncates the quality term toward zero before adding, where Minecraft floors the
            // whole sum: weight 1, quality -1, luck 0.5 gives 1 + (int) -0.5 = 1 here but
            // floor(0.5) = 0 in Minecraft.
            return Math.max(class_85.this.field_986 + (int) (class_85.this.field_985 * luck), 0);
        }
    }
}
