/*
 * Starts one server on the test data folder before all tests and drives it through the returned
 * function, which takes a command line and gives back its output. The tests read the loot tables
 * the mod patches or injects as JSON, the compat registry, and the replies of /giveSpecialFossil
 * and /testLootRoll; pools() gives a table's pools array, which the checks index by position. All
 * tests share the one host, so an item given to Dev stays in that inventory for later tests.
 */
package moe.selnodor.cm.specialfossils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Path;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.launch.Launch;

class LootTest {
    static Function<String, String> host;

    @BeforeAll
    static void start() throws Exception {
        // A Fabric Loader system property, set before the host starts so that startup already sees
        // it.
        System.setProperty("fabric.development", "true");
        host = Launch.start("server", "--data", Path.of(LootTest.class.getResource("/datafolder").toURI()).toString());
    }

    private static JsonArray pools(String table) {
        return JsonParser.parseString(host.apply("loot " + table)).getAsJsonObject().getAsJsonArray("pools");
    }

    @Test
    void fossilAndPokecenterTablesArePatched() {
        JsonArray entries = pools("cobblemon:fossils/rare/helix_fossil").get(0).getAsJsonObject().getAsJsonArray("entries");
        assertEquals(3, entries.size(), "the helix fossil gets an alternatives entry, the bone none");
        // Index 2 is the added alternatives entry: its children are tried in order and the first
        // whose conditions pass is used, so the plain helix fossil, last at index 7, drops when no
        // variant child applies.
        JsonArray alternatives = entries.get(2).getAsJsonObject().getAsJsonArray("children");
        assertEquals(8, alternatives.size());
        assertTrue(alternatives.get(0).toString().contains("fossil_variant"));
        assertEquals("{\"type\":\"minecraft:item\",\"name\":\"cobblemon:helix_fossil\"}", alternatives.get(7).toString());

        JsonObject discs = pools("cobblemon:villages/village_pokecenters").get(1).getAsJsonObject();
        assertEquals("[{\"condition\":\"minecraft:random_chance\",\"chance\":0.1}]", discs.get("conditions").toString());
        assertTrue(discs.get("entries").toString().contains("cobblemon-special-fossils:research_disc"));
    }

    @Test
    void compatEntriesInjectPoolsAndBadOnesAreLeftOut() {
        assertEquals("test:arctovish\ntest:arctozolt\ntest:dracovish\ntest:dungeon", host.apply("registry cobblemon-special-fossils:compat"));
        JsonArray pools = pools("minecraft:chests/simple_dungeon");
        assertEquals(4, pools.size(), "three variant tiers added to the dungeon table");
        JsonArray allThree = pools.get(3).getAsJsonObject().getAsJsonArray("entries");
        assertEquals(15, allThree.size(), "one entry per Cobblemon fossil of the tag");
        // Each entry must carry exactly three variant names; the entry's own JSON is the failure
        // message.
        assertTrue(allThree.get(0).toString().matches(".*fossil_variant\":\\[\"\\w+\",\"\\w+\",\"\\w+\"].*"), allThree.get(0).toString());
    }

    @Test
    void giveSpecialFossil() {
        host.apply("/giveSpecialFossil Dev cobblemon:helix_fossil [shiny max_ivs]");
        assertTrue(host.apply("inventory").contains("1 cobblemon:helix_fossil {cobblemon-special-fossils:fossil_variant=FossilVariant[variants="));
        assertTrue(host.apply("/giveSpecialFossil Dev cobblemon:helix_fossil []").startsWith("Could not parse command: No variants provided"));
        assertTrue(host.apply("/giveSpecialFossil Dev cobblemon:helix_fossil [sparkly]").startsWith("Could not parse command: Unknown variant"));
        // The trailing space asks for suggestions for the variant list argument, one per line.
        assertEquals(7, host.apply("suggest /giveSpecialFossil Dev cobblemon:helix_fossil ").split("\n").length);
    }

    @Test
    void testLootRoll() {
        String rolled = host.apply("/testLootRoll cobblemon:fossils/rare/helix_fossil");
        assertTrue(rolled.startsWith("Distribution after 5000 rolls:"), rolled);
        double variants = 0;
        Matcher share = Pattern.compile("helix_fossil \\(.*\\): ([\\d.]+)%").matcher(rolled);
        while (share.find()) variants += Double.parseDouble(share.group(1));
        // 5.3% of 5000 rolls is 265 rolls, give or take about 16 (0.3%) by chance, so the 3 to 8%
        // window fails only a share far from the expected one.
        assertTrue(variants > 3 && variants < 8, "variant share " + variants + " (expected about 5.3)");
        assertEquals("There is no such loot table [red]", host.apply("/testLootRoll cobblemon:nothing"));
        assertEquals("Not an archaeology loot table [red]", host.apply("/testLootRoll cobblemon:villages/village_pokecenters"));
    }
}
