// The stand-in host (the part Fabric Loader and the game play): bootstraps the stand-in game, calls the
// mods' entrypoints, and then either runs a server whose console takes commands (as the operator player
// "Dev" typing them in chat) and host actions, or runs the mods' data generators into a folder.
package standin;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.api.fossil.Fossils;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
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
    private final List<String> packs = new ArrayList<>();
    private final List<DataPacks.Pack> packRoots = new ArrayList<>();
    private final List<String> output = new ArrayList<>();
    private final class_2168 source;

    public static Function<String, String> start(String[] args) throws IOException {
        FabricLoaderImpl loader = FabricLoaderImpl.INSTANCE;
        bootstrap();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (args[0].equals("datagen")) {
            datagen(loader, Path.of(args[1]), args.length > 2 ? args[2] : null);
            return line -> "";
        }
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
            for (String className : mod.entrypoints("fabric-datagen")) {
                DataGeneratorEntrypoint entrypoint;
                try {
                    entrypoint = (DataGeneratorEntrypoint) Class.forName(className).getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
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
            packs.add(mod.id());
        }
        if (data != null) {
            packRoots.add(new DataPacks.Pack("file/" + data.getFileName(), data.toAbsolutePath()));
            packs.add("file/" + data.getFileName());
        }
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
                server.getCommandDispatcher().execute(line.substring(1), source);
            } else {
                String[] words = line.split("\\s+");
                action(words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        } catch (CommandSyntaxException e) {
            output.add(e.getMessage());
        } catch (RuntimeException e) {
            LOGGER.error("'{}' failed", line, e);
            output.add("Error: " + e);
        }
        return String.join("\n", output);
    }

    private void action(String name, String[] args) throws CommandSyntaxException {
        switch (name) {
            case "help" -> output.add("""
                    /<command>                   run a command as the player Dev
                    suggest /<command> <partial>  suggestions for the command's last word
                    inventory                    the player's non-empty slots
                    reload                       reload all data
                    registry block|item|data_component_type|command_argument_type
                    tags item|block <id>         the tags a block or item is in
                    features <biome id>          placed features added to a biome's underground ores step
                    stop                         end""");
            case "suggest" -> output.addAll(server.getCommandDispatcher().getCompletionSuggestions(String.join(" ", args).substring(1), source));
            case "inventory" -> {
                List<class_1799> slots = player.method_31548().field_7547;
                for (int i = 0; i < slots.size(); i++) if (!slots.get(i).method_7960()) output.add(i + ": " + slots.get(i));
            }
            case "reload" -> {
                reload();
                output.add("Reloaded " + packs);
            }
            case "registry" -> output.addAll(switch (args[0]) {
                case "block" -> ids(class_7923.field_41175);
                case "item" -> ids(class_7923.field_41178);
                case "data_component_type" -> ids(class_7923.field_49658);
                case "command_argument_type" -> ArgumentTypeRegistry.getArgumentTypes().entrySet().stream().map(e -> e.getKey() + " " + e.getValue().getName()).toList();
                default -> List.of("Unknown registry " + args[0]);
            });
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

                    public boolean canGenerateInOverworld() {
                        return !biome.method_12832().matches("nether_wastes|soul_sand_valley|crimson_forest|warped_forest|basalt_deltas|the_end|end_.*|small_end_islands|the_void");
                    }
                };
                BiomeModifications.getAddedFeatures(context, class_2893.class_2895.field_13176).forEach(key -> output.add(key.method_29177().toString()));
            }
            default -> output.add("Unknown action '" + name + "'; 'help' lists them");
        }
    }

    private <T> void tagsOf(class_2378<T> registry, class_2960 id) {
        T value = registry.method_10223(id);
        for (var entry : ((class_2370<T>) registry).tagIds()) {
            if (registry.method_40286(entry).stream().anyMatch(h -> h.comp_349() == value)) output.add("#" + entry.comp_327());
        }
    }

    private static List<String> ids(class_2378<?> registry) {
        return registry.method_10235().stream().map(class_2960::toString).sorted().collect(Collectors.toList());
    }
}
