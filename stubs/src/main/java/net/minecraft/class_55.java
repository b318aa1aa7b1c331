// Stand-in for Minecraft 1.21.1 net.minecraft.loot.LootPool (class_55): rolls a number of times, each
// time picking one choice of its entries at random by weight.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

public class class_55 {
    private final List<class_79> field_953;
    private final List<class_5341> field_954;
    private final List<class_117> field_956;
    private final class_5658 field_957;
    private final BiFunction<class_1799, class_47, class_1799> compiledFunctions;

    private class_55(List<class_79> entries, List<class_5341> conditions, List<class_117> functions, class_5658 rolls) {
        this.field_953 = entries;
        this.field_954 = conditions;
        this.field_956 = functions;
        this.field_957 = rolls;
        this.compiledFunctions = class_117.method_594(functions);
    }

    public static class_56 method_347() {
        return new class_56();
    }

    public void method_341(Consumer<class_1799> consumer, class_47 context) {
        if (!field_954.stream().allMatch(c -> c.test(context))) return;
        Consumer<class_1799> out = stack -> consumer.accept(compiledFunctions.apply(stack, context));
        // Counts only the rolls provider, while Minecraft adds bonus rolls scaled by the context's
        // luck; toJson always writes bonus_rolls as 0.
        int rolls = field_957.method_366(context);
        for (int i = 0; i < rolls; i++) {
            List<class_82> choices = new ArrayList<>();
            int totalWeight = 0;
            for (class_79 entry : field_953) {
                List<class_82> offered = new ArrayList<>();
                entry.method_417(context, offered::add);
                for (class_82 choice : offered) {
                    // Passes luck 0 to each choice's weight, while Minecraft passes the context's
                    // luck.
                    int weight = choice.method_427(0);
                    if (weight > 0) {
                        choices.add(choice);
                        totalWeight += weight;
                    }
                }
            }
            if (choices.isEmpty()) continue;
            // Draws from the random even when only one choice is left, unlike Minecraft, which
            // takes a single choice without a draw.
            int pick = context.method_294().method_43048(totalWeight);
            for (class_82 choice : choices) {
                pick -= choice.method_427(0);
                if (pick < 0) {
                    choice.method_426(out, context);
                    break;
                }
            }
        }
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("rolls", field_957.toJson());
        json.addProperty("bonus_rolls", 0.0f);
        JsonArray entries = new JsonArray();
        field_953.forEach(e -> entries.add(e.toJson()));
        json.add("entries", entries);
        class_79.putList(json, "conditions", field_954, class_5341::toJson);
        class_79.putList(json, "functions", field_956, class_117::toJson);
        return json;
    }

    public static class class_56 {
        public final ImmutableList.Builder<class_79> field_960 = ImmutableList.builder();
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_117> functions = new ArrayList<>();
        private class_5658 rolls = class_44.method_32448(1);

        public class_56() {
        }

        /** A builder holding a built pool's parts, as Fabric's copyOf gives it to modifyPools. */
        public static class_56 copyOf(class_55 pool) {
            class_56 builder = new class_56();
            builder.field_960.addAll(pool.field_953);
            builder.conditions.addAll(pool.field_954);
            builder.functions.addAll(pool.field_956);
            builder.rolls = pool.field_957;
            return builder;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            field_960.add(entry.method_419());
            return this;
        }

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_56 conditionally(class_5341 condition) {
            conditions.add(condition);
            return this;
        }

        public class_56 method_353(class_117.class_118 function) {
            functions.add(function.method_515());
            return this;
        }

        public class_55 method_355() {
            return new class_55(field_960.build(), List.copyOf(conditions), List.copyOf(functions), rolls);
        }
    }
}
