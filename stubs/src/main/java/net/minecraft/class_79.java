// Stand-in for Minecraft 1.21.1 net.minecraft.loot.entry.LootPoolEntry (class_79): an entry of a pool that
// offers choices when its conditions pass.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class class_79 {
    protected final List<class_5341> field_988;

    protected class_79(List<class_5341> conditions) {
        this.field_988 = conditions;
    }

    protected final boolean method_414(class_47 context) {
        return field_988.stream().allMatch(c -> c.test(context));
    }

    /** Offers this entry's choices to the consumer; false when its conditions fail (expand). */
    public abstract boolean method_417(class_47 context, Consumer<class_82> choiceConsumer);

    public abstract JsonObject toJson();

    protected JsonObject toJson(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        putList(json, "conditions", field_988, class_5341::toJson);
        return json;
    }

    /** Writes a non-empty list of conditions or functions under the key. */
    static <T> void putList(JsonObject json, String key, List<T> values, Function<T, JsonElement> toJson) {
        if (values.isEmpty()) return;
        JsonArray array = new JsonArray();
        values.forEach(v -> array.add(toJson.apply(v)));
        json.add(key, array);
    }

    public abstract static class class_80<T extends class_80<T>> {
        protected final List<class_5341> conditions = new ArrayList<>();

        protected abstract T method_418();

        public T method_421(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return method_418();
        }

        public class_65.class_66 alternatively(class_80<?> alternative) {
            return class_65.method_386(this, alternative);
        }

        public abstract class_79 method_419();
    }
}
