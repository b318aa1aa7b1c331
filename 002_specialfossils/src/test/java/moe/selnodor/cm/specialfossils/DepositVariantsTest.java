/*
 * Starts a server host with a config that forces base drop chance 1.0 and ratio 4:2:1. It breaks a
 * red sandstone deposit 300 times and counts the replies that mention fossil_variant; a break with
 * no player must not yield one.
 */
package moe.selnodor.cm.specialfossils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import standin.launch.Launch;

class DepositVariantsTest {
    @Test
    void excavatedFossilsGetVariants() throws Exception {
        // The file only has to exist while Launch.start runs. The finally block removes it even if
        // start throws, so the file is not left behind.
        Path config = Files.createDirectories(Path.of("config")).resolve("cobblemon-special-fossils.json");
        Files.writeString(config, "{\"baseDropChance\": 1.0, \"variantRatio\": [4, 2, 1]}");
        Function<String, String> host;
        try {
            host = Launch.start("server", "--data", Path.of(DepositVariantsTest.class.getResource("/datafolder").toURI()).toString());
        } finally {
            Files.delete(config);
        }
        int variants = 0;
        for (int i = 0; i < 300; i++) {
            String dropped = host.apply("break cobblemon-fossil-deposits:red_sandstone_fossil_deposit minecraft:iron_pickaxe");
            if (dropped.contains("fossil_variant")) variants++;
        }
        // A third of the rolls pass at base chance 1.0, and the variant chances then sum to 1.
        assertTrue(variants > 60 && variants < 140, variants + " of 300 excavated fossils got a variant (expected about 100)");
        assertTrue(!host.apply("break cobblemon-fossil-deposits:red_sandstone_fossil_deposit nobody").contains("fossil_variant"));
    }
}
