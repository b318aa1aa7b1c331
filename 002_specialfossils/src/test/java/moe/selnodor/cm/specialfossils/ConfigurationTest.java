/*
 * Writes JSON into a temporary config file, constructs Configuration on it and calls read, then
 * checks defaults and fallbacks. Construction on a missing path creates the directory and a
 * default file. Out-of-range or unreadable values fall back to 0.3 and [4, 2, 1], and the variant
 * chances derive from both settings.
 */
package moe.selnodor.cm.specialfossils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigurationTest {
    @TempDir
    Path dir;

    private Configuration readFrom(String json) throws IOException {
        Path file = dir.resolve("config.json");
        Files.writeString(file, json);
        Configuration configuration = new Configuration(file);
        configuration.read();
        return configuration;
    }

    @Test
    void rules() throws IOException {
        Path missing = dir.resolve("sub/new.json");
        new Configuration(missing);
        JsonObject written = JsonParser.parseString(Files.readString(missing)).getAsJsonObject();
        assertEquals(0.3, written.get("baseDropChance").getAsDouble(), 1e-9);
        assertEquals("[4,2,1]", written.get("variantRatio").toString());

        // Both 2 and 0 are rejected as base drop chances and give the default 0.3.
        assertEquals(0.3f, readFrom("{\"baseDropChance\": 2, \"variantRatio\": [4, 2, 1]}").getBaseDropChance());
        assertEquals(0.3f, readFrom("{\"baseDropChance\": 0, \"variantRatio\": [4, 2, 1]}").getBaseDropChance());
        // A ratio of the wrong length falls back to [4, 2, 1].
        assertArrayEquals(new int[]{4, 2, 1}, readFrom("{\"baseDropChance\": 0.5, \"variantRatio\": [1, 2]}").getVariantRatio());
        // A ratio with a negative entry also reads as [4, 2, 1], while the valid chance 0.5 is
        // kept.
        Configuration negative = readFrom("{\"baseDropChance\": 0.5, \"variantRatio\": [4, -2, 1]}");
        assertArrayEquals(new int[]{4, 2, 1}, negative.getVariantRatio());
        assertEquals(0.5f, negative.getBaseDropChance());

        Configuration unreadable = readFrom("{not json");
        assertEquals(0.3f, unreadable.getBaseDropChance());
        // Unreadable JSON makes Configuration rewrite the file with the defaults.
        assertTrue(Files.readString(dir.resolve("config.json")).contains("\"baseDropChance\": 0.3"));
        assertEquals(0.3f, readFrom(" \n").getBaseDropChance(), "an empty file");

        float[] chances = readFrom("{\"baseDropChance\": 0.3, \"variantRatio\": [4, 2, 1]}").getVariantChances();
        // With the ratio 4:2:1 (sum 7) and chance 0.3, the expected values are about 0.1905,
        // 0.0952 and 0.1429.
        assertArrayEquals(new float[]{4f / 7 / 3, 2f / 7 / 3, 1f / 7}, chances, 1e-6f);
    }
}
