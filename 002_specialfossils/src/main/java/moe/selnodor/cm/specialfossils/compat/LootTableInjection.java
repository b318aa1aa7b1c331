/*
 * Adds variant fossil pools to one named loot table. patch acts only on a matching table id. It
 * builds one pool per tier, where the tier is the number of variants combined. Each pool has an
 * entry for every cobblemon fossil item paired with every combination of that size, and each pool
 * is gated by a chance scaled from the configuration.
 */
package moe.selnodor.cm.specialfossils.compat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Arrays;
import java.util.List;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;
import moe.selnodor.cm.specialfossils.Configuration;
import moe.selnodor.cm.specialfossils.Variants;
import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;

import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.class_9320;

import org.javatuples.Pair;

/**
 * chanceDivisor defaults to 1 and divides each pool's chance, so 2 halves it.
 */
public record LootTableInjection(class_2960 lootTable, int chanceDivisor) {
    public static final Codec<LootTableInjection> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
            class_2960.field_25139.fieldOf("name").forGetter(LootTableInjection::lootTable),
            Codec.INT.optionalFieldOf("chance-divisor", 1).forGetter(LootTableInjection::chanceDivisor)
        ).apply(instance, LootTableInjection::new)
    );
    public static final Codec<List<LootTableInjection>> LIST_CODEC = CODEC.listOf();
    public static final Codec<List<LootTableInjection>> LIST_NON_EMPTY_CODEC = LIST_CODEC.validate((list) ->
        list.isEmpty()
            ? DataResult.error(() -> "Must specify at least one loot table injection")
            : DataResult.success(list)
    );

    public void patch(class_2960 resourceLocation, class_52.class_53 builder, Configuration configuration) {
        if (!resourceLocation.equals(lootTable)) return;
        CobblemonSpecialFossils.LOGGER.info("Patching loot table {}", resourceLocation);
        float baseChance = configuration.getBaseDropChance();
        float[] chanceLevels = configuration.getVariantChances();
        // Only item ids whose method_12836() is "cobblemon" are used, taken from the set filled by
        // CompatRegistryHelper.setExistingFossilItems.
        List<class_2960> fossilItems = CompatRegistryHelper.getExistingFossilItems().stream()
            .filter(x -> x.method_12836().equals("cobblemon"))
            .toList();

        // chanceLevels needs at least as many entries as there are tiers, because it is indexed
        // with the same i.
        int numberOfTiers = Configuration.combinationsByTier.length;
        class_55.class_56[] pools = new class_55.class_56[numberOfTiers];

        for (int i = 0; i < numberOfTiers; i++) {
            // The chance is base × chanceLevels[i] × combinationsByTier[i] / chanceDivisor. For
            // example, 0.5 × 0.1 × 3 / 2 = 0.075.
            class_55.class_56 pool =
                new class_55.class_56()
                    .method_352(class_44.method_32448(1))
                    .conditionally(class_219.method_932(
                        baseChance * chanceLevels[i] * Configuration.combinationsByTier[i] * (1f / chanceDivisor)
                    ).build());

            // tier is the number of variants combined on one item
            final int tier = i + 1;

            // Produces one entry per item and per combination of exactly tier variants, each built
            // with FOSSIL_VARIANT set to that combination.
            fossilItems.stream()
                .map(class_7923.field_41178::method_10223)
                .flatMap(item ->
                    Variants.getVariantCombinations().stream()
                        .filter(variantSet -> variantSet.size() == tier)
                        .map(variant -> new Pair<>(item, variant))
                )
                .forEach(pair -> {
                    FossilVariant variant = new FossilVariant(pair.getValue1());
                    pool.method_351(class_77.method_411(pair.getValue0())
                        .method_438(class_9320.method_57650(FossilComponents.FOSSIL_VARIANT, variant))
                    );
                });
            pools[i] = pool;
        }
        // The pools are appended in tier order once they are all built.
        Arrays.stream(pools).forEach(builder::method_336);
    }
}
