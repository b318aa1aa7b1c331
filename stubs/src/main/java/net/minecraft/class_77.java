// Stand-in for Minecraft 1.21.1 net.minecraft.loot.entry.ItemEntry (class_77): drops one item.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

public class class_77 extends class_85 {
    public final class_6880<class_1792> field_987;

    private class_77(class_6880<class_1792> item, int weight, int quality, List<class_5341> conditions, List<class_117> functions) {
        super(weight, quality, conditions, functions);
        this.field_987 = item;
    }

    public static class_85.class_86<?> method_411(class_1935 item) {
        return method_434((weight, quality, conditions, functions) -> new class_77(item.method_8389().method_40131(), weight, quality, conditions, functions));
    }

    protected void method_433(Consumer<class_1799> consumer, class_47 context) {
        consumer.accept(new class_1799(field_987));
    }

    /**
     * The game writes loot entries through their codecs and has no such method; this JSON writer
     * exists only in this stub.
     */
    public JsonObject toJson() {
        JsonObject json = toJson("minecraft:item");
        json.addProperty("name", class_7923.field_41178.method_10221(field_987.comp_349()).toString());
        return json;
    }
}
