/*
 * Builds a trade offer (class_1914) for a stack of numberOfDisks RESEARCH_DISC items each time
 * method_7246 runs. One random roll decides whether a variant may apply. A second roll walks the
 * combinations from Variants.getVariantCombinations(), using per-size chances from the
 * Configuration. A hit tags the discs with that combination, raises the price and replaces the
 * second cost. Stock, xp and price multiplier are fixed per instance and shared by every offer it
 * makes.
 */
package moe.selnodor.cm.specialfossils.trades;

import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Optional;

import moe.selnodor.cm.specialfossils.Configuration;
import moe.selnodor.cm.specialfossils.Variants;
import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;
import moe.selnodor.cm.specialfossils.items.CobbleMonSpecialFossilsItems;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_9306;

import org.javatuples.Pair;
import org.jetbrains.annotations.NotNull;

/**
 * This class represents a specific trade for a random disc.
 */
public class RandomDiscTrade implements class_3853.class_1652 {

    /**
     * Base count of the first cost. Variants add to it but never change this field.
     */
    private final int emeraldCost;
    /**
     * Second cost, used unchanged unless a variant is chosen.
     */
    private final Optional<class_9306> itemCost;
    private final int numberOfDisks;
    private final int discsInStock;
    private final int xp;
    private final float priceMultiplier;
    private final Configuration configuration;

    public RandomDiscTrade(
        int emeraldCost,
        Optional<class_9306> itemCost,
        int numberOfDisks,
        int discsInStock,
        int xp,
        float priceMultiplier,
        Configuration configuration
    ) {
        this.emeraldCost = emeraldCost;
        this.itemCost = itemCost;
        this.numberOfDisks = numberOfDisks;
        this.discsInStock = discsInStock;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
        this.configuration = configuration;
    }

    /**
     * Same trade with no second cost.
     */
    public RandomDiscTrade(
        int emeraldCost,
        int numberOfDisks,
        int discsInStock,
        int xp,
        float priceMultiplier,
        Configuration configuration
    ) {
        this(
            emeraldCost,
            Optional.empty(),
            numberOfDisks,
            discsInStock,
            xp,
            priceMultiplier,
            configuration
        );
    }

    @SuppressWarnings({
        "deprecation",
        "unused",
    })
    @Override
    public class_1914 method_7246(@NotNull class_1297 entity, class_5819 randomSource) {
        final class_1799 discs = new class_1799(
            CobbleMonSpecialFossilsItems.RESEARCH_DISC,
            this.numberOfDisks
        );

        // Determine if disc will have variants
        // Hard coded variant chance at 1/3
        int finalPrice = this.emeraldCost;
        Optional<class_9306> finalItemCost = this.itemCost;
        float value = randomSource.method_43057();
        // The variant roll passes when value is at most getBaseDropChance()/3. For example, a base
        // chance of 0.9 gives a threshold of 0.3.
        if (value <= 0.3333333333333333 * this.configuration.getBaseDropChance()) {
            // Each combination of n variants takes chances[n-1], so the array needs at least as
            // many entries as the largest combination and every combination must be non-empty.
            final float[] chances = this.configuration.getVariantChances();
            // Get variant combinations with variant chances.
            final List<Pair<ImmutableSet<Variants.Variant>, Float>> combinations = Variants
                .getVariantCombinations()
                .stream()
                .map(v -> new Pair<>(v, chances[v.size() - 1]))
                .toList();

            // Determine specific variant.
            value = randomSource.method_43057();
            // The second roll is walked like a cumulative table, subtracting each chance until the
            // remainder is at or below one. With chances 0.2 then 0.1 and a roll of 0.25, the
            // first fails and leaves 0.05 ≤ 0.1, so the second wins. A roll above the sum of all
            // chances leaves the discs without variants.
            for (Pair<ImmutableSet<Variants.Variant>, Float> combination : combinations) {
                if (value <= combination.getValue1()) {
                    // Found winning variant
                    discs.method_57379(
                        FossilComponents.FOSSIL_VARIANT,
                        new FossilVariant(combination.getValue0())
                    );

                    // Make trade 50% more expensive per variant.
                    finalPrice += Math.round(this.emeraldCost * 0.5F * combination.getValue0().size());
                    // Any configured second cost is replaced by 9 of field_38974.
                    finalItemCost = Optional.of(new class_9306(class_1802.field_38974, 9));
                    break;
                }
                value -= combination.getValue1();
            }
        }

        // The disc count stays numberOfDisks whether or not a variant was set.
        return new class_1914(
            new class_9306(class_1802.field_8687, finalPrice),
            finalItemCost,
            discs,
            this.discsInStock,
            this.xp,
            this.priceMultiplier
        );
    }
}
