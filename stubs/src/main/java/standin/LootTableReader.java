// Part of the stand-in host (Minecraft's loot table decoding): builds a loot table builder from the JSON of
// data/<ns>/loot_table/, for the pieces the mods and their data use.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_104;
import net.minecraft.class_117;
import net.minecraft.class_1887;
import net.minecraft.class_173;
import net.minecraft.class_219;
import net.minecraft.class_223;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5341;
import net.minecraft.class_55;
import net.minecraft.class_5658;
import net.minecraft.class_5662;
import net.minecraft.class_65;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_79;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_85;
import net.minecraft.class_91;
import net.minecraft.class_9320;
import net.minecraft.class_9331;
import net.minecraft.class_94;

public final class LootTableReader {
    public static class_52.class_53 read(JsonObject json, class_7225.class_7874 registries) {
        class_52.class_53 table = class_52.method_324().method_334(class_173.byId(class_2960.method_60654(string(json, "type", "minecraft:empty"))));
        for (JsonElement pool : array(json, "pools")) table.method_336(pool(pool.getAsJsonObject(), registries));
        return table;
    }

    private static class_55.class_56 pool(JsonObject json, class_7225.class_7874 registries) {
        class_55.class_56 pool = class_55.method_347().method_352(number(json.get("rolls")));
        for (JsonElement entry : array(json, "entries")) pool.method_351(entry(entry.getAsJsonObject(), registries));
        for (JsonElement condition : array(json, "conditions")) pool.conditionally(condition(condition.getAsJsonObject(), registries));
        for (JsonElement function : array(json, "functions")) pool.method_353(() -> function(function.getAsJsonObject(), registries));
        return pool;
    }

    private static class_79.class_80<?> entry(JsonObject json, class_7225.class_7874 registries) {
        String type = string(json, "type", "");
        // Only item, tag and alternatives entries are read here; other entry types Minecraft
        // accepts, such as empty, group, sequence or loot_table, throw JsonParseException in this
        // stub.
        class_79.class_80<?> entry = switch (type) {
            case "minecraft:item" -> leaf(class_77.method_411(class_7923.field_41178.method_10223(class_2960.method_60654(string(json, "name", "")))), json, registries);
            case "minecraft:tag" -> {
                class_6862<net.minecraft.class_1792> tag = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(string(json, "name", "")));
                yield leaf(json.has("expand") && json.get("expand").getAsBoolean() ? class_91.method_445(tag) : class_91.method_449(tag), json, registries);
            }
            case "minecraft:alternatives" -> {
                List<class_79.class_80<?>> children = new ArrayList<>();
                for (JsonElement child : array(json, "children")) children.add(entry(child.getAsJsonObject(), registries));
                yield class_65.method_386(children.toArray(class_79.class_80[]::new));
            }
            default -> throw new JsonParseException("Unknown loot entry type '" + type + "'");
        };
        for (JsonElement condition : array(json, "conditions")) entry.method_421(() -> condition(condition.getAsJsonObject(), registries));
        return entry;
    }

    private static class_85.class_86<?> leaf(class_85.class_86<?> entry, JsonObject json, class_7225.class_7874 registries) {
        if (json.has("weight")) entry.method_437(json.get("weight").getAsInt());
        for (JsonElement function : array(json, "functions")) entry.method_438(() -> function(function.getAsJsonObject(), registries));
        return entry;
    }

    private static class_5341 condition(JsonObject json, class_7225.class_7874 registries) {
        String type = string(json, "condition", "");
        switch (type) {
            case "minecraft:random_chance":
                return new class_219(json.get("chance").getAsFloat());
            case "minecraft:match_tool":
                // Only the first enchantment predicate of the tool is read, giving just its
                // enchantment id and minimum level, whereas Minecraft's match_tool takes a full
                // item predicate.
                JsonObject predicate = json.getAsJsonObject("predicate").getAsJsonObject("predicates").getAsJsonArray("minecraft:enchantments").get(0).getAsJsonObject();
                return new class_223(enchantment(string(predicate, "enchantments", ""), registries), predicate.getAsJsonObject("levels").get("min").getAsInt());
            default:
                throw new JsonParseException("Unknown loot condition '" + type + "'");
        }
    }

    private static class_117 function(JsonObject json, class_7225.class_7874 registries) {
        String type = string(json, "function", "");
        switch (type) {
            case "minecraft:set_components":
                // Only the first entry of the components object is applied, where Minecraft's
                // set_components sets every listed component.
                Map.Entry<String, JsonElement> component = json.getAsJsonObject("components").entrySet().iterator().next();
                return setComponent(class_7923.field_49658.method_10223(class_2960.method_60654(component.getKey())), component.getValue());
            case "minecraft:apply_bonus":
                // The bonus formula and its parameters in the JSON are not read here, unlike
                // Minecraft's apply_bonus.
                return new class_94(enchantment(string(json, "enchantment", ""), registries));
            case "minecraft:explosion_decay":
                return class_104.method_478().method_515();
            default:
                throw new JsonParseException("Unknown loot function '" + type + "'");
        }
    }

    private static <T> class_117 setComponent(class_9331<T> type, JsonElement value) {
        if (type == null) throw new JsonParseException("Unknown component type");
        return class_9320.method_57650(type, type.method_57876().parse(JsonOps.INSTANCE, value).getOrThrow()).method_515();
    }

    private static class_6880<class_1887> enchantment(String id, class_7225.class_7874 registries) {
        return registries.<class_1887>method_46762(class_7924.field_41265).method_46747(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id)));
    }

    private static class_5658 number(JsonElement json) {
        // A missing value counts as 1 here, so a pool without rolls is accepted, while Minecraft
        // requires rolls in a pool.
        if (json == null) return class_44.method_32448(1);
        if (json.isJsonPrimitive()) return class_44.method_32448(json.getAsFloat());
        JsonObject object = json.getAsJsonObject();
        // Only uniform and constant providers are read; others Minecraft knows, such as binomial,
        // throw here.
        return switch (string(object, "type", "minecraft:constant")) {
            case "minecraft:uniform" -> new class_5662(number(object.get("min")), number(object.get("max")));
            case "minecraft:constant" -> class_44.method_32448(object.get("value").getAsFloat());
            default -> throw new JsonParseException("Unknown number provider " + object);
        };
    }

    private static String string(JsonObject json, String key, String fallback) {
        return json.has(key) ? json.get(key).getAsString() : fallback;
    }

    private static JsonArray array(JsonObject json, String key) {
        return json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
    }
}
