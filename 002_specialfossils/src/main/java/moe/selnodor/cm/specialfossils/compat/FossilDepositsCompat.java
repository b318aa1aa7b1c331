/*
 * Hooks FOSSIL_EXCAVATED to give some dug-up drops a variant component. The handler only acts when
 * the player is a class_3222. A first roll gates on a third of the base drop chance. A second roll
 * walks the variant combinations by cumulative chance and stamps the drop with the chosen
 * FossilVariant.
 */
package moe.selnodor.cm.specialfossils.compat;

import com.google.common.collect.ImmutableSet;

import java.util.List;

import moe.selnodor.cm.fossildeposits.events.FossilExcavationEvents;
import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;
import moe.selnodor.cm.specialfossils.Configuration;
import moe.selnodor.cm.specialfossils.Variants;
import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;

import net.minecraft.class_3222;
import net.minecraft.class_5819;

import org.javatuples.Pair;

public class FossilDepositsCompat {
    public static void init(Configuration configuration) {
        CobblemonSpecialFossils.LOGGER.info("Initializing fossil deposits compat");
        FossilExcavationEvents.FOSSIL_EXCAVATED.register((drop, blockState, player, tool) -> {
            if (!(player instanceof class_3222)) return;
            class_5819 random = player.method_59922();
            float value = random.method_43057();
            // With a base chance of 0.6 the threshold is 0.2, so a roll of 0.15 continues and a
            // roll of 0.25 leaves the drop unchanged.
            if (value > 1.0 / 3.0 * configuration.getBaseDropChance()) return;

            // decide which variant the excavated drop gets
            float[] chances = configuration.getVariantChances();
            // Each combination's chance is chances[size - 1], so every single-variant combination
            // shares chances[0]. The array needs as many entries as the largest combination size.
            List<Pair<ImmutableSet<Variants.Variant>, Float>> combinations = Variants.getVariantCombinations().stream()
                .map(x -> new Pair<>(x, chances[x.size() - 1]))
                .toList();

            // Cumulative walk: with chances 0.3 then 0.2, a roll of 0.4 fails the first (0.4 - 0.3
            // = 0.1) and then takes the second. A roll above the total leaves the drop without a
            // variant.
            value = random.method_43057();
            for (Pair<ImmutableSet<Variants.Variant>, Float> combination : combinations) {
                if (value <= combination.getValue1()) {
                    drop.method_57379(FossilComponents.FOSSIL_VARIANT, new FossilVariant(combination.getValue0()));
                    break;
                }
                value -= combination.getValue1();
            }
        });
    }
}
