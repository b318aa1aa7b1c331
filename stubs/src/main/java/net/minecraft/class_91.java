// Stand-in for Minecraft 1.21.1 net.minecraft.loot.entry.TagEntry (class_91): drops the items of an item
// tag, all together or (expanded) one choice per item.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

public class class_91 extends class_85 {
    private final class_6862<class_1792> field_1005;
    private final boolean field_1006;

    private class_91(class_6862<class_1792> tag, boolean expand, int weight, int quality, List<class_5341> conditions, List<class_117> functions) {
        super(weight, quality, conditions, functions);
        this.field_1005 = tag;
        this.field_1006 = expand;
    }

    public static class_85.class_86<?> method_445(class_6862<class_1792> tag) {
        return method_434((weight, quality, conditions, functions) -> new class_91(tag, true, weight, quality, conditions, functions));
    }

    public static class_85.class_86<?> method_449(class_6862<class_1792> tag) {
        return method_434((weight, quality, conditions, functions) -> new class_91(tag, false, weight, quality, conditions, functions));
    }

    protected void method_433(Consumer<class_1799> consumer, class_47 context) {
        class_7923.field_41178.method_40286(field_1005).forEach(holder -> consumer.accept(new class_1799(holder)));
    }

    /** One choice per item of the tag (grow). */
    private boolean method_447(class_47 context, Consumer<class_82> choiceConsumer) {
        if (!method_414(context)) return false;
        for (final class_6880<class_1792> holder : class_7923.field_41178.method_40286(field_1005)) {
            choiceConsumer.accept(new class_85.class_88() {
                public void method_426(Consumer<class_1799> consumer, class_47 context) {
                    consumer.accept(new class_1799(holder));
                }
            });
        }
        return true;
    }

    @Override
    public boolean method_417(class_47 context, Consumer<class_82> choiceConsumer) {
        return field_1006 ? method_447(context, choiceConsumer) : super.method_417(context, choiceConsumer);
    }

    /**
     * The game serializes tag entries through its codec and has no such method; the keys written
     * here, name and expand, match the ones that codec uses for tag entries.
     */
    public JsonObject toJson() {
        JsonObject json = toJson("minecraft:tag");
        json.addProperty("name", field_1005.comp_327().toString());
        json.addProperty("expand", field_1006);
        return json;
    }
}
