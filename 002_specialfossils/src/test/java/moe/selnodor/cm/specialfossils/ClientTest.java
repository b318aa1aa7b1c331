/*
 * Starts a client host with the test datafolder and checks three items: a helix fossil with shiny
 * and max IVs, a research disc with hidden ability, and a plain emerald. For each it checks the
 * tooltip lines with their colours and the custom_model_data property the item model reads; the
 * fossil also fills a tank whose renderer must draw Omanyte.
 */
package moe.selnodor.cm.specialfossils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import standin.launch.Launch;

class ClientTest {
    @Test
    void tooltipsModelPropertyAndTankRenderer() throws Exception {
        Function<String, String> host = Launch.start("client", "--data", Path.of(ClientTest.class.getResource("/datafolder").toURI()).toString());
        host.apply("/giveSpecialFossil Dev cobblemon:helix_fossil [shiny max_ivs]");
        String tooltip = host.apply("tooltip");
        // Three lines: the item name plus one line for each of the two variants.
        assertEquals(3, tooltip.split("\n").length, tooltip);
        assertEquals(true, tooltip.contains("translate{cobblemon-special-fossils.tooltips.shiny} [aqua]") && tooltip.contains("translate{cobblemon-special-fossils.tooltips.max_ivs} [green]"), tooltip);
        // The variant set {shiny, max_ivs} reads as 3.0 here, hidden ability alone reads as 4.0,
        // and an item without variants reads as 0.0.
        assertEquals("3.0", host.apply("model minecraft:custom_model_data"));
        host.apply("tank fill");
        assertEquals("Draws cobblemon:omanyte", host.apply("render"));

        host.apply("clear");
        host.apply("/giveSpecialFossil Dev cobblemon-special-fossils:research_disc [hidden_ability]");
        assertEquals("translate{item.cobblemon-special-fossils.research_disc}\ntranslate{cobblemon-special-fossils.tooltips.hidden_ability} [light_purple]", host.apply("tooltip"));
        assertEquals("4.0", host.apply("model minecraft:custom_model_data"));

        host.apply("clear");
        host.apply("give minecraft:emerald");
        assertEquals("translate{item.minecraft.emerald}", host.apply("tooltip"));
        assertEquals("0.0", host.apply("model minecraft:custom_model_data"));
    }
}
