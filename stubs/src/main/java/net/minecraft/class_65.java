// Stand-in for Minecraft 1.21.1 net.minecraft.loot.entry.AlternativeEntry (class_65): offers the choices
// of its first child whose conditions pass.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * toJson exists only here; Minecraft encodes loot entries through codecs.
 */
public class class_65 extends class_79 {
    private final List<class_79> field_971;

    private class_65(List<class_79> children, List<class_5341> conditions) {
        super(conditions);
        this.field_971 = children;
    }

    public static class_66 method_386(class_79.class_80<?>... children) {
        class_66 builder = new class_66();
        for (class_79.class_80<?> child : children) builder.children.add(child.method_419());
        return builder;
    }

    public boolean method_417(class_47 context, Consumer<class_82> choiceConsumer) {
        if (!method_414(context)) return false;
        for (class_79 child : field_971) {
            if (child.method_417(context, choiceConsumer)) return true;
        }
        return false;
    }

    public JsonObject toJson() {
        JsonObject json = toJson("minecraft:alternatives");
        JsonArray children = new JsonArray();
        field_971.forEach(c -> children.add(c.toJson()));
        json.add("children", children);
        return json;
    }

    public static class class_66 extends class_79.class_80<class_66> {
        private final List<class_79> children = new ArrayList<>();

        protected class_66 method_418() {
            return this;
        }

        public class_79 method_419() {
            return new class_65(List.copyOf(children), List.copyOf(conditions));
        }
    }
}
