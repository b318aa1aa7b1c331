/*
 * Runs data generation once into a static temporary directory before any test, then reads the
 * written files. These are the fossil deposit loot table, the block tags, the placed and
 * configured worldgen features, the lang entries, and the special fossils' item models, overlay
 * models, lang and generated overlay PNG.
 */
package moe.selnodor.cm.specialfossils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.launch.Launch;

class DatagenTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        Launch.start("datagen", out.toString());
    }

    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void fossilDepositsData() throws IOException {
        // Walks pools[0].entries[0].children. The first child drops the deposit block itself under
        // a silk touch condition, and the second drops the cobblemon:fossils entry.
        JsonArray children = read("data/cobblemon-fossil-deposits/loot_table/blocks/sandstone_fossil_deposit.json").getAsJsonArray("pools")
                .get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonArray("children");
        JsonObject silkTouch = children.get(0).getAsJsonObject();
        assertEquals("cobblemon-fossil-deposits:sandstone_fossil_deposit", silkTouch.get("name").getAsString());
        assertTrue(silkTouch.get("conditions").toString().contains("\"enchantments\":\"minecraft:silk_touch\""));
        JsonObject fossils = children.get(1).getAsJsonObject();
        assertEquals("cobblemon:fossils", fossils.get("name").getAsString());
        // Fortune applies the ore_drops bonus formula, and explosion decay follows it.
        assertEquals("[{\"function\":\"minecraft:apply_bonus\",\"enchantment\":\"minecraft:fortune\",\"formula\":\"minecraft:ore_drops\"},{\"function\":\"minecraft:explosion_decay\"}]", fossils.get("functions").toString());

        // The deposit tag replaces any existing values, while the pickaxe tag is added to.
        assertTrue(read("data/cobblemon-fossil-deposits/tags/block/fossil_deposit.json").get("replace").getAsBoolean());
        assertFalse(read("data/minecraft/tags/block/mineable/pickaxe.json").get("replace").getAsBoolean());
        assertEquals(3, read("data/minecraft/tags/block/needs_iron_tool.json").getAsJsonArray("values").size());

        // Placement entries are checked by index: entry 1 is the rarity filter with chance 20, and
        // entry 5 is a trapezoid height range from 80 to 120.
        JsonArray placement = read("data/cobblemon-fossil-deposits/worldgen/placed_feature/sandstone_fossil_bed_large_placed.json").getAsJsonArray("placement");
        assertEquals("{\"type\":\"minecraft:rarity_filter\",\"chance\":20}", placement.get(1).toString());
        assertEquals("{\"type\":\"minecraft:height_range\",\"height\":{\"type\":\"minecraft:trapezoid\",\"min_inclusive\":{\"absolute\":80},\"max_inclusive\":{\"absolute\":120}}}", placement.get(5).toString());
        assertEquals(9, read("data/cobblemon-fossil-deposits/worldgen/configured_feature/sandstone_fossil_bed_large.json").getAsJsonObject("config").get("size").getAsInt());
        assertEquals("Fossil Deposit (Sandstone)", read("assets/cobblemon-fossil-deposits/lang/en_us.json").get("block.cobblemon-fossil-deposits.sandstone_fossil_deposit").getAsString());
    }

    @Test
    void specialFossilsAssets() throws IOException {
        // The jaw_fossil model gets seven overrides with custom_model_data 1 to 7 in order, and
        // the seventh points to the model for all three variants.
        JsonArray overrides = read("assets/cobblemon/models/item/jaw_fossil.json").getAsJsonArray("overrides");
        assertEquals(7, overrides.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(i + 1, overrides.get(i).getAsJsonObject().getAsJsonObject("predicate").get("custom_model_data").getAsInt());
        }
        assertEquals("cobblemon-special-fossils:item/jaw_fossil_shiny_max_ivs_hidden_ability", overrides.get(6).getAsJsonObject().get("model").getAsString());
        // Variant models use the overlay texture as layer1.
        assertEquals("cobblemon-special-fossils:item/overlays/max_ivs", read("assets/cobblemon-special-fossils/models/item/jaw_fossil_max_ivs.json").getAsJsonObject("textures").get("layer1").getAsString());
        assertEquals("Research Disc", read("assets/cobblemon-special-fossils/lang/en_us.json").get("item.cobblemon-special-fossils.research_disc").getAsString());

        BufferedImage shiny = ImageIO.read(out.resolve("assets/cobblemon-special-fossils/textures/item/overlays/shiny.png").toFile());
        assertEquals(16, shiny.getWidth());
        // getRGB returns ARGB, so 0xFF55FFFF is the opaque colour 0x55FFFF.
        assertEquals(0xFF55FFFF, shiny.getRGB(11, 7), "the shiny sparkle's centre is aqua");
    }
}
