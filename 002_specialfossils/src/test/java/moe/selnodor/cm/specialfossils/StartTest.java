/*
 * Deletes the mod's config file, starts a server without a data folder, and checks through the
 * host's text commands that both mods registered their blocks, items, tag, data component,
 * argument type and desert features, and that startup wrote a default config. Deleting the file
 * first means the final read proves that this run wrote it, not an earlier one.
 */
package moe.selnodor.cm.specialfossils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import standin.launch.Launch;

class StartTest {
    @Test
    void startsBothMods() throws Exception {
        Path config = Path.of("config/cobblemon-special-fossils.json");
        Files.deleteIfExists(config);
        Function<String, String> host = Launch.start("server");

        List<String> deposits = List.of("cobblemon-fossil-deposits:sandstone_fossil_deposit", "cobblemon-fossil-deposits:red_sandstone_fossil_deposit", "cobblemon-fossil-deposits:deepslate_fossil_deposit");
        assertTrue(List.of(host.apply("registry block").split("\n")).containsAll(deposits));
        List<String> items = List.of(host.apply("registry item").split("\n"));
        assertTrue(items.containsAll(deposits) && items.contains("cobblemon-special-fossils:research_disc"), items.toString());
        assertTrue(host.apply("registry data_component_type").contains("cobblemon-special-fossils:fossil_variant"));
        assertTrue(host.apply("registry command_argument_type").contains("cobblemon-special-fossils:fossil_variant moe.selnodor.cm.specialfossils.commands.FossilVariantArgument"));
        assertTrue(host.apply("tags block cobblemon-fossil-deposits:deepslate_fossil_deposit").contains("#cobblemon-fossil-deposits:fossil_deposit"));
        String features = host.apply("features minecraft:desert");
        // Seven placed features in the desert; the nether check below compares with the empty
        // string, since an empty reply split on newlines still gives one element.
        assertEquals(7, features.split("\n").length, features);
        assertTrue(features.contains("cobblemon-fossil-deposits:red_sandstone_fossil_bed_large_placed"));
        assertEquals("", host.apply("features minecraft:nether_wastes"));

        JsonObject written = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
        assertEquals(0.3, written.get("baseDropChance").getAsDouble(), 1e-9);
        assertEquals("[4,2,1]", written.get("variantRatio").toString());
    }
}
