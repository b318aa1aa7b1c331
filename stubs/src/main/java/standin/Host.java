// The stand-in host (the part Fabric Loader and the game play): bootstraps the stand-in game, calls the
// mods' entrypoints, and then either runs a server whose console takes commands (as the operator player
// "Dev" typing them in chat) and host actions, or runs the mods' data generators into a folder.
package standin;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.CobblemonVillagerProfessions;
import com.cobblemon.mod.common.api.fossil.Fossil;
import com.cobblemon.mod.common.api.fossil.Fossils;
import com.cobblemon.mod.common.block.PCBlock;
import com.cobblemon.mod.common.block.entity.PCBlockEntity;
import com.cobblemon.mod.common.block.multiblock.FossilMultiblockStructure;
import com.cobblemon.mod.common.client.render.block.RestorationTankRenderer;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1800;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3853;
import net.minecraft.class_3965;
import net.minecraft.class_5272;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7157;
import net.minecraft.class_7225;
import net.minecraft.class_7659;
import net.minecraft.class_7780;
import net.minecraft.class_7877;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Host {
    private static final Logger LOGGER = LoggerFactory.getLogger("Host");
    private static final String PLAYER = "Dev";

    private final MinecraftServer server;
    private final class_3222 player;
    private final List<String> packs;
    private final List<DataPacks.Pack> packRoots = new ArrayList<>();
    private final List<String> output = new ArrayList<>();
    private final class_2168 source;
    private FossilMultiblockStructure tank = new FossilMultiblockStructure();

    public static Function<String, String> start(String[] args) throws IOException {
        FabricLoaderImpl loader = FabricLoaderImpl.INSTANCE;
        bootstrap();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (args[0].equals("datagen")) {
            datagen(loader, Path.of(args[1]), args.length > 2 ? args[2] : null);
            return line -> "";
        }
        // Fabric Loader runs the "server" entrypoints on a dedicated server, but this host never
        // calls them, in either mode.
        if (args[0].equals("client")) loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        Path data = args.length > 2 && args[1].equals("--data") ? Path.of(args[2]) : null;
        Host host = new Host(loader, data);
        return host::run;
    }

    /** Registers the vanilla and Cobblemon content, as the game's bootstrap does before mods start. */
    private static void bootstrap() {
        class_2246.field_10124.method_9564();
        class_1802.field_8162.method_8389();
        class_9334.field_49637.toString();
        CobblemonItems.register();
    }

    /**
     * Only fortune and silk touch are registered, built in code; the game loads its enchantments,
     * many more, from its data pack.
     */
    private static class_2370<class_1887> enchantments() {
        class_2370<class_1887> registry = new class_2370<>(class_7924.field_41265, null);
        registry.register(class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", "fortune")), new class_1887(3));
        registry.register(class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", "silk_touch")), new class_1887(1));
        return registry;
    }

    private static List<class_7225.class_7226<?>> builtinRegistries() {
        return List.of(class_7923.field_41175, class_7923.field_41178, class_7923.field_49658, enchantments());
    }

    private static void datagen(FabricLoaderImpl loader, Path output, String modId) {
        for (FabricLoaderImpl.Mod mod : loader.getMods()) {
            if (modId != null && !modId.equals(mod.id())) continue;
            for (DataGeneratorEntrypoint entrypoint : mod.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                class_7877 builder = new class_7877();
                entrypoint.buildRegistry(builder);
                List<class_7225.class_7226<?>> registries = new ArrayList<>(builtinRegistries());
                registries.addAll(builder.build());
                FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(mod.id(), output), CompletableFuture.completedFuture(class_7225.class_7874.method_46767(registries)));
                entrypoint.onInitializeDataGenerator(generator);
                LOGGER.info("Generated data for {} into {}: {}", mod.id(), output, generator.run());
            }
        }
    }

    private Host(FabricLoaderImpl loader, Path data) {
        for (FabricLoaderImpl.Mod mod : loader.getMods()) {
            packRoots.add(new DataPacks.Pack(mod.id(), DataPacks.root(mod.root())));
        }
        if (data != null) packRoots.add(new DataPacks.Pack("file/" + data.getFileName(), data.toAbsolutePath()));
        packs = packRoots.stream().map(DataPacks.Pack::name).toList();
        class_7780<class_7659> statics = class_7780.of(class_7659.class).with(class_7659.field_39972, builtinRegistries());
        server = new MinecraftServer(statics, packs, enabled -> new DataPacks(packRoots.stream().filter(p -> enabled.contains(p.name())).toList()));
        reload();
        player = server.addPlayer(PLAYER);
        source = new class_2168(server, player, 4, output::add);
        CommandRegistrationCallback.EVENT.invoker().register(server.getCommandDispatcher(), new class_7157(server::getRegistries), class_2170.class_5364.field_25420);
        LOGGER.info("Server started with packs {}", packs);
    }

    private void reload() {
        server.method_29439(packs).join();
        Fossils.reload(server.method_34864());
    }

    /** Runs one console line and returns what it printed. */
    private synchronized String run(String line) {
        output.clear();
        try {
            if (line.startsWith("/")) {
                server.getCommandDispatcher().execute(line.substring(1).trim(), source);
            } else {
                String[] words = line.trim().split("\\s+");
                action(words[0], Arrays.copyOfRange(words, 1, words.length), line);
            }
        } catch (CommandSyntaxException e) {
            output.add(e.getMessage());
        } catch (RuntimeException e) {
            LOGGER.error("'{}' failed", line, e);
            output.add("Error: " + e);
        }
        return String.join("\n", output);
    }

    private void action(String name, String[] args, String line) throws CommandSyntaxException {
        switch (name) {
            case "help" -> output.add("""
                    /<command>                   run a command as the player Dev
                    suggest /<command> <partial>  suggestions for the command's last word
                    inventory                    the player's non-empty slots
                    reload                       reload all data
                    loot <table id>              a loaded loot table as JSON
                    registry <registry id>       ids in a registry (block, item, cobblemon-special-fossils:compat, ...)
                    tags item|block <id>         the tags a block or item is in
                    features <biome id>          placed features added to a biome's underground ores step
                    give <item id> [count]       put a stack into the inventory
                    select <slot> | clear        choose the held slot | empty the inventory
                    break <block id> [<tool id> [<enchantment>=<level> ...]] [nobody]
                                                 break a block with the tool (by the world when nobody)
                    use <block id>|pc [top] [blocked] [client]  use the held item on a block (a PC: its bottom
                                                 or top half, the space two above it filled or free), in
                                                 the server's world or as the client sees it
                    tank fill|save|stop|show     put the inventory's stacks into a new restoration tank | save
                                                 and reload it through NBT | stop it | show it
                    render                       the model the tank renderer draws for the tank's fossil
                    nurse [rolls]                a level-5 nurse's offers
                    tooltip | model <id>         the held item's tooltip | model property value
                    stop                         end""");
            case "give" -> {
                class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(args[0])), args.length > 1 ? Integer.parseInt(args[1]) : 1);
                output.add("Gave " + stack);
                player.method_31548().method_7394(stack);
            }
            case "select" -> player.method_31548().field_7545 = Integer.parseInt(args[0]);
            case "clear" -> player.method_31548().field_7547.replaceAll(s -> class_1799.field_8037);
            case "break" -> breakBlock(args);
            case "use" -> useOnBlock(args);
            case "tank" -> tank(args[0]);
            case "render" -> output.add("Draws " + new RestorationTankRenderer().renderFetus(tank));
            case "nurse" -> {
                for (int i = 0; i < (args.length > 0 ? Integer.parseInt(args[0]) : 1); i++) {
                    class_3853.getFactories(CobblemonVillagerProfessions.NURSE, 5).forEach(f -> output.add(String.valueOf(f.method_7246(player, server.method_30002().method_8409()))));
                }
            }
            case "tooltip" -> held().method_7950(class_1792.class_9635.field_51353, class_1836.field_41070).forEach(text -> output.add(text.toString()));
            case "model" -> {
                class_1800 property = class_5272.method_27878(held(), class_2960.method_60654(args[0]));
                output.add(property == null ? "No property " + args[0] : String.valueOf(property.call(held(), null, null, 0)));
            }
            case "suggest" -> output.addAll(server.getCommandDispatcher().getCompletionSuggestions(line.substring(line.indexOf('/') + 1), source));
            case "loot" -> output.add(server.getLootTable(class_5321.method_29179(class_7924.field_50079, class_2960.method_60654(args[0]))).toJson().toString());
            case "inventory" -> {
                List<class_1799> slots = player.method_31548().field_7547;
                for (int i = 0; i < slots.size(); i++) if (!slots.get(i).method_7960()) output.add(i + ": " + slots.get(i));
            }
            case "reload" -> {
                reload();
                output.add("Reloaded " + packs);
            }
            case "registry" -> {
                if (args[0].equals("command_argument_type")) ArgumentTypeRegistry.getArgumentTypes().forEach((id, type) -> output.add(id + " " + type.getName()));
                else server.getRegistries().method_46759(class_5321.method_29180(class_2960.method_60654(args[0])))
                        .ifPresentOrElse(r -> r.method_42017().map(h -> h.method_40237().method_29177().toString()).sorted().forEach(output::add), () -> output.add("No registry " + args[0]));
            }
            case "tags" -> {
                class_2378<?> registry = args[0].equals("block") ? class_7923.field_41175 : class_7923.field_41178;
                tagsOf(registry, class_2960.method_60654(args[1]));
            }
            case "features" -> {
                class_2960 biome = class_2960.method_60654(args[0]);
                BiomeSelectionContext context = new BiomeSelectionContext() {
                    public class_2960 getBiomeId() {
                        return biome;
                    }

                    // Judges by biome name alone: any biome not in this list of vanilla Nether and
                    // End biomes counts as overworld, whereas Fabric API checks the overworld's
                    // biome source.
                    public boolean canGenerateInOverworld() {
                        return !biome.method_12832().matches("nether_wastes|soul_sand_valley|crimson_forest|warped_forest|basalt_deltas|the_end|end_.*|small_end_islands|the_void");
                    }
                };
                BiomeModifications.getAddedFeatures(context, class_2893.class_2895.field_13176).forEach(key -> output.add(key.method_29177().toString()));
            }
            default -> output.add("Unknown action '" + name + "'; 'help' lists them");
        }
    }

    private class_1799 held() {
        return player.method_5998(class_1268.field_5808);
    }

    private void breakBlock(String[] args) {
        class_2338 pos = new class_2338(0, 64, 0);
        class_2680 state = class_7923.field_41175.method_10223(class_2960.method_60654(args[0])).method_9564();
        class_1799 tool = class_1799.field_8037;
        class_1297 breaker = player;
        Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            if (arg.equals("nobody")) breaker = null;
            else if (arg.contains("=")) enchantments.put(server.getRegistries().<class_1887>method_46762(class_7924.field_41265)
                    .method_46747(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(arg.split("=")[0]))), Integer.parseInt(arg.split("=")[1]));
            else tool = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(arg)));
        }
        if (!enchantments.isEmpty()) tool.method_57379(class_9334.field_49633, new class_9304(enchantments));
        class_3218 world = server.method_30002();
        world.method_8501(pos, state);
        int before = world.getEntities().size();
        class_2248.method_9511(state, world, pos, null, breaker, tool);
        world.method_8501(pos, class_2246.field_10124.method_9564());
        List<class_1297> dropped = world.getEntities().subList(before, world.getEntities().size());
        output.add("Dropped " + dropped.stream().map(e -> String.valueOf(((class_1542) e).method_6983())).toList());
        dropped.clear();
    }

    private void useOnBlock(String[] args) {
        List<String> options = Arrays.asList(args);
        class_1937 world = options.contains("client") ? new class_1937(true) : server.method_30002();
        class_2338 base = new class_2338(0, 64, 0);
        world.method_8501(base.method_10086(2), (options.contains("blocked") ? class_2246.field_10340 : class_2246.field_10124).method_9564());
        class_2338 clicked = base;
        if (args[0].equals("pc")) {
            class_2680 pc = CobblemonItems.PC.method_9564();
            world.method_8501(base, pc.method_11657(PCBlock.Companion.getPART(), PCBlock.PCPart.BOTTOM));
            world.method_8501(base.method_10086(1), pc.method_11657(PCBlock.Companion.getPART(), PCBlock.PCPart.TOP));
            world.method_8438(new PCBlockEntity(base, pc));
            if (options.contains("top")) clicked = base.method_10086(1);
        } else {
            world.method_8501(base, class_7923.field_41175.method_10223(class_2960.method_60654(args[0])).method_9564());
        }
        int entities = world.getEntities().size();
        int sounds = world.getSounds().size();
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(clicked));
        output.add("Result " + result + ", in hand " + held());
        world.getEntities().subList(entities, world.getEntities().size()).forEach(e -> output.add("Spawned " + e));
        world.getSounds().subList(sounds, world.getSounds().size()).forEach(sound -> output.add("Sound " + sound));
        world.getEntities().subList(entities, world.getEntities().size()).clear();
    }

    private void tank(String step) {
        switch (step) {
            case "fill" -> {
                tank = new FossilMultiblockStructure();
                player.method_31548().field_7547.stream().filter(s -> !s.method_7960()).forEach(s -> tank.insertFossil(s.method_7972()));
            }
            case "save" -> {
                class_2487 nbt = tank.writeToNbt(server.getRegistries());
                output.add("Saved " + nbt);
                tank = FossilMultiblockStructure.Companion.fromNbt(nbt, server.getRegistries(), 0, 0f);
            }
            case "stop" -> tank.stopMachine();
            default -> {
            }
        }
        Fossil fossil = tank.getResultingFossil();
        output.add("Tank " + tank.getFossilInventory() + " -> " + (fossil == null ? "no result" : fossil.getIdentifier() + " " + fossil.getResult()));
        try {
            output.add("Modifier " + tank.getClass().getMethod("getFossilOutcomeModifier").invoke(tank));
        } catch (ReflectiveOperationException e) {
            output.add("No modifier holder");
        }
    }

    private <T> void tagsOf(class_2378<T> registry, class_2960 id) {
        T value = registry.method_10223(id);
        for (var entry : ((class_2370<T>) registry).tagIds()) {
            if (registry.method_40286(entry).stream().anyMatch(h -> h.comp_349() == value)) output.add("#" + entry.comp_327());
        }
    }
}
