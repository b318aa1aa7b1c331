/*
 * Helpers for compat datapacks: buildPackName turns a compat class into a pack name, and
 * addDataPack registers that pack as built in and enables it on a running server.
 */
package moe.selnodor.cm.specialfossils.compat;

import java.util.stream.Stream;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

public class Utils {
    public static void addDataPack(MinecraftServer server, ModContainer modContainer, Class<?> compatClass) {
        String packName = buildPackName(compatClass);
        boolean success = ResourceManagerHelper.registerBuiltinResourcePack(class_2960.method_60655(CobblemonSpecialFossils.MOD_ID, packName), modContainer, ResourcePackActivationType.DEFAULT_ENABLED);
        if (success) {
            // Inject the datapack
            server.method_3836().method_14445();
            server.method_29439(Stream.concat(
                    server.method_3836().method_29210().stream(),
                    Stream.of("cobblemon-special-fossils:%s".formatted(packName))
            ).distinct().toList());
        } else {
            CobblemonSpecialFossils.LOGGER.warn("Failed to register compat data pack {}", packName);
        }
    }

    /**
     * Splits camel case with hyphens and lowercases, so CompleteGalarFossilmon becomes
     * complete-galar-fossilmon_compat-data.
     */
    public static String buildPackName(Class<?> compatClass) {
        return "%s_compat-data".formatted(
                compatClass
                        .getSimpleName()
                        .replaceAll("([a-z])([A-Z])", "$1-$2")
                        .toLowerCase()
        );
    }
}
