/*
 * Integration test that boots a server host with the test datafolder and drives it with text
 * commands of the form "break <block> <tool> [enchantment=level]", parsing each reply into "count
 * id" stacks. A listener registered reflectively records fossil-excavated events into one list
 * shared by all tests, and the event tests clear it first. The cases check which fossils deposits
 * drop, how Fortune and Silk Touch change the drops, and when the event fires.
 */
package moe.selnodor.cm.fossildeposits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.launch.Launch;

class MiningTest {
    /**
     * Matches a count followed by a namespaced id, so "2 cobblemon:dome_fossil" gives the groups 2
     * and cobblemon:dome_fossil.
     */
    private static final Pattern STACK = Pattern.compile("(\\d+) ([a-z0-9_.-]+:[a-z0-9_./-]+)");
    private static final String DEPOSIT = "cobblemon-fossil-deposits:sandstone_fossil_deposit";
    private static final Set<String> FOSSILS = Set.of("cobblemon:helix_fossil", "cobblemon:dome_fossil", "cobblemon:old_amber_fossil", "cobblemon:jaw_fossil");
    private static Function<String, String> host;
    private static List<String> events;

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void start() throws Exception {
        host = Launch.start("server", "--data", Path.of(MiningTest.class.getResource("/datafolder").toURI()).toString());
        // EventRecorder is loaded by name through the context class loader and used only
        // reflectively, so register and EVENTS belong to the class that loader defines rather than
        // to the test's own copy.
        Class<?> recorder = Class.forName(EventRecorder.class.getName(), true, Thread.currentThread().getContextClassLoader());
        recorder.getMethod("register").invoke(null);
        events = (List<String>) recorder.getField("EVENTS").get(null);
    }

    /** Breaks the block and returns the dropped stacks as "count id". */
    private static List<String> drops(String command) {
        List<String> stacks = new ArrayList<>();
        // Every match in the reply becomes one entry, so a reply without stacks yields an empty
        // list.
        Matcher m = STACK.matcher(host.apply(command));
        while (m.find()) stacks.add(m.group(1) + " " + m.group(2));
        return stacks;
    }

    @Test
    void miningDropsFossilsOfTheTag() {
        Set<String> kinds = new HashSet<>();
        int fortuneCount = 0;
        // Thirty rounds: each plain break must give exactly one fossil and, across rounds, more
        // than one kind. The Fortune III totals must exceed 40, an average above about 1.33 per
        // break.
        for (int i = 0; i < 30; i++) {
            List<String> plain = drops("break " + DEPOSIT + " minecraft:iron_pickaxe");
            assertEquals(1, plain.size());
            assertTrue(plain.get(0).startsWith("1 "), plain.toString());
            // Strips the "1 " prefix, leaving only the item id.
            kinds.add(plain.get(0).substring(2));
            for (String stack : drops("break " + DEPOSIT + " minecraft:iron_pickaxe fortune=3")) fortuneCount += Integer.parseInt(stack.split(" ")[0]);
        }
        assertTrue(FOSSILS.containsAll(kinds) && kinds.size() > 1, kinds.toString());
        assertTrue(fortuneCount > 40, "Fortune III dropped " + fortuneCount + " in 30 breaks");
        assertEquals(List.of("1 " + DEPOSIT), drops("break " + DEPOSIT + " minecraft:iron_pickaxe silk_touch=1"));
    }

    @Test
    void eachExcavatedFossilFiresTheEvent() {
        events.clear();
        List<String> dropped = drops("break cobblemon-fossil-deposits:deepslate_fossil_deposit minecraft:iron_pickaxe");
        assertEquals(1, events.size());
        // The recorded line joins the drop, the block state, the player name (Dev) and the tool
        // stack with " | ".
        assertEquals(dropped.get(0) + " | Block{cobblemon-fossil-deposits:deepslate_fossil_deposit}[axis=y] | Dev | 1 minecraft:iron_pickaxe", events.get(0));
    }

    @Test
    void eventRules() {
        events.clear();
        drops("break " + DEPOSIT + " minecraft:iron_pickaxe silk_touch=1");
        assertEquals(List.of("1 cobblemon:helix_fossil"), drops("break minecraft:stone minecraft:iron_pickaxe"));
        assertEquals(List.of(), events, "a deposit's non-fossil drop and a fossil from another block fire nothing");
        // A break with no player still fires once, and it is recorded with a null player and an
        // empty tool.
        drops("break " + DEPOSIT + " nobody");
        assertEquals(1, events.size());
        assertTrue(events.get(0).endsWith(" | null | empty"), events.get(0));
    }
}
