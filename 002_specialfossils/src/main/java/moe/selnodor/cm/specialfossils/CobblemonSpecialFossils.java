/*
 * Sets up the mod at startup. It registers its registry, components, items and a command argument,
 * and loads the JSON config. Then it hooks into villager trades, loot table loading, block use and
 * command registration. The one Configuration is passed to the trade, the compat code and the loot
 * callback, which read its base drop chance and per-tier variant chances each time a table loads.
 * Built-in Cobblemon fossil tables get variant-tagged copies of each fossil, the village
 * pokecenter table gets an extra pool of research discs, and a disc used on a PC block is handed
 * to the disc's own handling on the server.
 */
package moe.selnodor.cm.specialfossils;

import com.cobblemon.mod.common.CobblemonVillagerProfessions;
import com.cobblemon.mod.common.api.tags.CobblemonItemTags;
import com.cobblemon.mod.common.block.PCBlock;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import moe.selnodor.cm.specialfossils.commands.FossilVariantArgument;
import moe.selnodor.cm.specialfossils.commands.GiveItemCommand;
import moe.selnodor.cm.specialfossils.commands.TestLootRollCommand;
import moe.selnodor.cm.specialfossils.compat.CompatDefinition;
import moe.selnodor.cm.specialfossils.compat.CompatRegistryHelper;
import moe.selnodor.cm.specialfossils.compat.FossilDepositsCompat;
import moe.selnodor.cm.specialfossils.compat.Registry;
import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;
import moe.selnodor.cm.specialfossils.items.CobbleMonSpecialFossilsItems;
import moe.selnodor.cm.specialfossils.items.ResearchDiscItem;
import moe.selnodor.cm.specialfossils.mixin.ImmutableListBuilderEntriesAccessor;
import moe.selnodor.cm.specialfossils.trades.RandomDiscTrade;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_219;
import net.minecraft.class_2319;
import net.minecraft.class_2960;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_65;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_79;
import net.minecraft.class_85;
import net.minecraft.class_9320;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CobblemonSpecialFossils implements ModInitializer {
    public static final String MOD_ID = "cobblemon-special-fossils";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Built when the class loads, before onInitialize runs. Its constructor writes a default file
     * if none exists, but the variant chances stay null until read() is called.
     */
    private static final Configuration configuration = new Configuration(FabricLoader.getInstance().getConfigDir().resolve(MOD_ID+".json"));

    /**
     * The config must be read before the trade, compat and loot callbacks are set up, since
     * getVariantChances returns null until then and the loot callback indexes into it.
     */
    @Override
    public void onInitialize() {
        // register RegistryAccess
        Registry.initRegistry();
        // register Components
        FossilComponents.init();
        // register Items
        CobbleMonSpecialFossilsItems.init();
        // register argument
        ArgumentTypeRegistry.registerArgumentType(
                class_2960.method_60655(MOD_ID, "fossil_variant"),
                FossilVariantArgument.class,
                class_2319.method_41999(FossilVariantArgument::new));
        // read config
        configuration.read();
        // config is loaded
        // setup trades
        RandomDiscTrade discTrade = new RandomDiscTrade(40, 1, 1, 20, 0.2f, configuration);
        // Adds the one RandomDiscTrade instance to the Cobblemon nurse profession at level 5.
        TradeOfferHelper.registerVillagerOffers(CobblemonVillagerProfessions.NURSE, 5, (itemListings -> {
            itemListings.add(discTrade);
        }));
        // setup compatibility
        if (FabricLoader.getInstance().isModLoaded("cobblemon-fossil-deposits")) {
            FossilDepositsCompat.init(configuration);
        }
        // patch loot tables
        LootTableEvents.MODIFY.register((resourceKey, builder, lootTableSource, provider) -> {
            // Tables that don't come from a built-in source, such as ones supplied by data packs,
            // are left as they are.
            if (!lootTableSource.isBuiltin()) return;
            // add compat items
            class_7225.class_7226<CompatDefinition> compatLookup = provider.method_46762(Registry.REGISTRY);
            new CompatRegistryHelper(compatLookup);
            // only active compats that inject into loot tables
            List<class_6880.class_6883<CompatDefinition>> activeCompats = compatLookup
                    .method_56882(compatDefinition -> compatDefinition.isActive() && !compatDefinition.lootTableInjections().isEmpty())
                    .method_42017()
                    .toList();
            // Each active compat gets the table id and may add to the builder before the village
            // and fossil patches below.
            for (class_6880.class_6883<CompatDefinition> activeCompat : activeCompats) {
                activeCompat.comp_349().patchLootTable(resourceKey.method_29177(), builder, configuration);
            }
            // patch village loot table
            if (resourceKey.method_29177().toString().equals("cobblemon:villages/village_pokecenters")) {
                // Example: with base 0.3 and a per-combination chance of 0.19, a disc entry gets
                // 0.19 * 0.3 * 0.33333334 ≈ 0.019, a third of what a fossil of that combination
                // gets below.
                float base = configuration.getBaseDropChance();
                float[] chances = configuration.getVariantChances();
                LOGGER.info("Patching cobblemon villages loot table {}", resourceKey.method_29177());
                // Makes one research disc entry per variant combination, each with that
                // combination as its FossilVariant and the chance of the tier matching the
                // combination's size, then one plain disc entry with no variant or chance.
                // chances[combo.size() - 1] needs every combination to hold at least one variant
                // and no more variants than there are tiers.
                class_79.class_80<?>[] fossils = Stream.concat(Stream.of(CobbleMonSpecialFossilsItems.RESEARCH_DISC)
                                .flatMap(item -> Variants.getVariantCombinations().stream()
                                        .map(combo -> class_77.method_411(item)
                                                .method_438(class_9320.method_57650(FossilComponents.FOSSIL_VARIANT, new FossilVariant(combo)))
                                                .method_421(class_219.method_932(chances[combo.size() - 1] * base * 0.33333334f)))),
                                Stream.of(class_77.method_411(CobbleMonSpecialFossilsItems.RESEARCH_DISC)))
                        .toArray(class_79.class_80[]::new);
                // The pool combines a plain disc entry set up with method_437(2), an entry made
                // from the fossils array, and class_219.method_932(0.1f) on the pool itself.
                class_55.class_56 patch = class_55.method_347()
                        .method_352(class_5662.method_32462(1.0f, 1.0f))
                        .method_351(class_77.method_411(CobbleMonSpecialFossilsItems.RESEARCH_DISC).method_437(2))
                        .method_351(class_65.method_386(fossils))
                        .method_356(class_219.method_932(0.1f));
                builder.method_336(patch);
            } else if (resourceKey.method_29177().toString().startsWith("cobblemon:fossils/")) {
                // modifyPools visits every pool of the table. A pool with no fossil-tagged item is
                // left alone by the early return below.
                builder.modifyPools(poolBuilder -> {
                    float base = configuration.getBaseDropChance();
                    float[] chances = configuration.getVariantChances();

                    // Only class_77 entries arrive here, because getLootItems drops other entry
                    // types. Of those, only items in Cobblemon's fossil tag are kept, so the
                    // table's other drops get no variants.
                    List<class_6880<class_1792>> fossils = getLootItems(poolBuilder).stream()
                            .map(entry -> entry.field_987)
                            .filter(item -> item.method_40220(CobblemonItemTags.FOSSILS))
                            .toList();
                    if (fossils.isEmpty()) return;
                    LOGGER.info("Patching cobblemon loot table {}", resourceKey.method_29177());
                    // The original fossil entry stays in the pool. For each fossil, a further
                    // entry is added that lists one variant-tagged copy per combination and then
                    // the plain fossil last, with no chance on that last one.
                    for (class_6880<class_1792> fossil : fossils) {
                        class_79.class_80<?>[] withVariants = Stream.concat(
                                Variants.getVariantCombinations().stream().map(combo -> {
                                    class_85.class_86<?> item = class_77.method_411(fossil.comp_349());
                                    item.method_438(class_9320.method_57650(FossilComponents.FOSSIL_VARIANT, new FossilVariant(combo)));
                                    // The chance is the per-combination chance times the base drop
                                    // chance, e.g. 0.19 * 0.3 = 0.057.
                                    return item.method_421(class_219.method_932(chances[combo.size() - 1] * base));
                                }), Stream.of(class_77.method_411(fossil.comp_349()))).toArray(class_79.class_80[]::new);
                        poolBuilder.method_351(class_65.method_386(withVariants));
                    }
                });
            }
        });
        // attach outcome to pc
        UseBlockCallback.EVENT.register((player, level, interactionHand, blockHitResult) -> {
            class_1799 itemStack = player.method_5998(interactionHand);
            // Returns field_5811 for items other than a ResearchDiscItem and, in the next check,
            // for blocks whose state lacks the PC block's PART property. Only a disc used on a PC
            // reaches the server step.
            if (!itemStack.method_41407(item -> item.comp_349() instanceof ResearchDiscItem)) return class_1269.field_5811;
            if (!level.method_8320(blockHitResult.method_17777()).method_28498(PCBlock.Companion.getPART()))
                return class_1269.field_5811;
            // On the client, a disc used on a PC succeeds and the server does the rest.
            if (level.field_9236) return class_1269.field_5812;
            // Builds a use context from level, player, hand, stack and hit result, and returns
            // what the stack's method_7981 gives, so the disc item decides the outcome.
            return itemStack.method_7981(new class_1838(level, player, interactionHand, itemStack, blockHitResult));
        });
        // register commands
        CommandRegistrationCallback.EVENT.register((commandDispatcher, commandBuildContext, commandSelection) -> {
            // The test loot roll command exists only in a development environment; the give
            // command is registered everywhere.
            if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
                new TestLootRollCommand().register(commandDispatcher, commandBuildContext, commandSelection);
            }
            new GiveItemCommand().register(commandDispatcher, commandBuildContext, commandSelection);
        });
    }

    /**
     * Reads the pool's entries straight from the backing array of its ImmutableList.Builder
     * through the mixin accessor. That array can be longer than the entries added, so null slots
     * are skipped silently, other non-class_77 entries are only logged, and the class_77 entries
     * come back in array order.
     */
    private static List<class_77> getLootItems(class_55.class_56 poolBuilder) {
        ImmutableList.Builder<class_79> builder = poolBuilder.field_960;
        Object[] entries = ((ImmutableListBuilderEntriesAccessor) (Object) builder).contents();
        // sanity check, all entries should be LootItem, but might not be
        Arrays.stream(entries)
                .filter(entry -> !(entry instanceof class_77))
                .filter(Objects::nonNull)
                .forEach(entry -> LOGGER.warn("Unexpected loot entry type: {}", entry.getClass()));
        // filter for loot item and cast
        return Arrays.stream(entries)
                .filter(entry -> entry instanceof class_77)
                .map(entry -> (class_77) entry)
                .collect(Collectors.toList());
    }
}
