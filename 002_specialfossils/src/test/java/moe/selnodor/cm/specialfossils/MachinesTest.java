/*
 * Drives the restoration tank, research discs used on a PC, and the nurse's trades through one
 * server started on a temporary copy of the test data folder, so that compatChangedByReload can
 * rewrite a compat file and reload without touching the resources. tank() clears the Dev player's
 * inventory, gives the items in order and returns the "tank fill" report, whose "-> " line names
 * the result and whose Modifier line is null when no variant applies. The tests share that host,
 * so a test that changes the data restores it before it ends.
 */
package moe.selnodor.cm.specialfossils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.launch.Launch;

class MachinesTest {
    private static final String DISC = "cobblemon-special-fossils:research_disc";
    static Function<String, String> host;
    static Path data;

    /** Starts on a copy of the data folder, which a test may change and reload. */
    @BeforeAll
    static void start() throws Exception {
        Path source = Path.of(MachinesTest.class.getResource("/datafolder").toURI());
        data = Files.createTempDirectory("datafolder");
        try (Stream<Path> files = Files.walk(source)) {
            // Files.walk lists each directory before what it holds, and copying a directory only
            // makes an empty one, so every parent exists before its files arrive; the source root
            // relativizes to an empty path that resolves to data itself, and REPLACE_EXISTING lets
            // that copy replace the empty temp directory.
            for (Path file : (Iterable<Path>) files::iterator) Files.copy(file, data.resolve(source.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
        }
        host = Launch.start("server", "--data", data.toString());
    }

    /** Fills a new tank with the items ("id" or "id [variants]"), in this order, and returns what it shows. */
    private static String tank(String... items) {
        host.apply("clear");
        // A "[" marks a variant list, which only /giveSpecialFossil understands; anything else is
        // a plain give.
        for (String item : items) host.apply(item.contains("[") ? "/giveSpecialFossil Dev " + item : "give " + item);
        return host.apply("tank fill");
    }

    @Test
    void restorationTank() {
        assertTrue(tank("cobblemon:helix_fossil [shiny]").contains("-> cobblemon:omanyte omanyte shiny=true\n"));
        String both = tank("cobblemon:fossilized_fish [shiny max_ivs]", "cobblemon:fossilized_dino [shiny max_ivs]");
        assertTrue(both.contains("arctovish shiny=true ivs=hp=31,atk=31,def=31,spa=31,spd=31,spe=31"), both);
        // dracozolt, which these two fossils make, has no entry in the compat registry, so mixed
        // variants give nothing.
        assertTrue(tank("cobblemon:fossilized_bird [shiny]", "cobblemon:fossilized_drake [max_ivs]").contains("-> no result"), "mixed, no compat");

        String chimera = tank("cobblemon:fossilized_fish [shiny max_ivs]", "cobblemon:fossilized_dino [max_ivs]");
        assertTrue(chimera.contains("arctovish shiny=true ivs=") && chimera.contains("aspect=chimera-b"), chimera);
        String saved = host.apply("tank save");
        assertTrue(saved.startsWith("Saved {FossilInventory:") && saved.contains("fossilVariant:{"), saved);
        // The variants are a set, so their order may change on the way through NBT.
        String modifier = saved.substring(saved.indexOf("Modifier"));
        assertTrue(modifier.contains("SHINY") && modifier.contains("MAX_IVS") && modifier.endsWith("aspects=[chimera-b]]"), saved);
        assertTrue(host.apply("tank stop").endsWith("Modifier null"));

        String disc = tank("cobblemon:fossilized_fish [shiny hidden_ability]", "cobblemon:fossilized_drake", DISC + " [hidden_ability]");
        // With the disc added, the result gets the hidden ability but not the fish's shiny.
        assertTrue(disc.contains("-> cobblemon:dracovish dracovish hiddenability=true\n"), disc);
    }

    @Test
    void tankRules() {
        assertTrue(tank("cobblemon:fossilized_fish [shiny]", "cobblemon:fossilized_dino [shiny max_ivs]").contains("-> no result"), "shiny must differ");
        // Both stacks carry a one-variant set, so the tie goes to the earlier stack: with bird
        // first the result is shiny, and with dino first the next line gets the IVs instead.
        assertTrue(tank("cobblemon:fossilized_bird [shiny]", "cobblemon:fossilized_dino [max_ivs]").contains("arctozolt shiny=true\n"), "earliest largest set");
        assertTrue(tank("cobblemon:fossilized_dino [max_ivs]", "cobblemon:fossilized_bird [shiny]").contains("arctozolt ivs="), "earliest largest set");
        assertTrue(tank("cobblemon:fossilized_bird", "cobblemon:fossilized_drake").contains("dracozolt\nModifier null"), "plain fossils");
        assertTrue(tank("cobblemon:fossilized_fish [shiny hidden_ability]", "cobblemon:fossilized_drake [hidden_ability]", DISC).contains("dracovish\nModifier null"), "a disc without variants");
    }

    @Test
    void compatChangedByReload() throws IOException {
        Path compat = data.resolve("data/test/cobblemon-special-fossils/compat/arctozolt.json");
        String original = Files.readString(compat);
        // If the file text does not hold exactly ["arctozolt"], nothing is replaced and the
        // assertion below fails.
        Files.writeString(compat, original.replace("[\"arctozolt\"]", "[\"dracozolt\"]"));
        host.apply("reload");
        try {
            assertTrue(tank("cobblemon:fossilized_bird [shiny]", "cobblemon:fossilized_dino [max_ivs]").contains("-> no result"), "arctozolt lost its compat");
        } finally {
            // Restoring and reloading even when the assertion fails keeps the other tests, which
            // share the host, on the original compat.
            Files.writeString(compat, original);
            host.apply("reload");
        }
    }

    @Test
    void researchDiscOnPc() {
        host.apply("clear");
        host.apply("/giveSpecialFossil Dev " + DISC + " [shiny hidden_ability]");
        host.apply("/giveSpecialFossil Dev " + DISC + " [shiny hidden_ability]");
        String used = host.apply("use pc");
        assertTrue(used.startsWith("Result CONSUME, in hand 1 " + DISC), used);
        assertTrue(used.contains("Spawned PokemonEntity{porygon gender=genderless level=1 shiny=true hiddenability=true} at (0.5, 66.5, 0.5), cried"), used);
        assertTrue(used.contains("Sound cobblemon:fossil_machine.finished"), used);
        assertTrue(host.apply("use pc top").startsWith("Result CONSUME, in hand empty"));

        host.apply("/giveSpecialFossil Dev " + DISC + " [shiny]");
        assertTrue(host.apply("use pc blocked").startsWith("Result FAIL, in hand 1 "));
        assertEquals("Result PASS, in hand 1 " + DISC + " {cobblemon-special-fossils:fossil_variant=FossilVariant[variants=[SHINY]]}", host.apply("use minecraft:stone"));
        assertTrue(host.apply("use minecraft:stone client").startsWith("Result PASS"), "on the client too");
        assertTrue(host.apply("use pc client").startsWith("Result SUCCESS, in hand 1 "), "the server uses the disc");
        host.apply("clear");
        host.apply("give " + DISC);
        assertEquals("Result PASS, in hand 1 " + DISC, host.apply("use pc"));
    }

    @Test
    void nurseTrade() {
        Matcher offer = Pattern.compile("(\\d+) minecraft:emerald( \\+ 9 minecraft:disc_fragment_5)? -> 1 " + DISC + "( \\{.*variants=\\[(.*)]]})? \\(max uses 1, xp 20, price multiplier 0.2\\)").matcher(host.apply("nurse 200"));
        int offers = 0;
        int variantOffers = 0;
        while (offer.find()) {
            offers++;
            if (offer.group(4) == null) {
                assertEquals("40", offer.group(1));
            } else {
                variantOffers++;
                // A variant disc costs 40 emeralds plus 20 per variant: two variants, printed as
                // "SHINY, MAX_IVS", cost 80.
                assertEquals(40 + 20 * offer.group(4).split(", ").length, Integer.parseInt(offer.group(1)));
                assertTrue(offer.group(2) != null);
            }
        }
        assertEquals(200, offers);
        // About 10% of 200 is 20, give or take about 4 by chance, so the 3 to 39 window fails only
        // a rate far from that.
        assertTrue(variantOffers > 2 && variantOffers < 40, variantOffers + " variant discs in 200 (expected about 20)");
    }
}
