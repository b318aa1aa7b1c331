/*
 * On server start, looks up one fossil definition in the server's resource manager and registers
 * the bundled compat datapack through Utils.addDataPack only when that definition is present.
 * getModId is not overridden, so the interface default of null is returned.
 */
package moe.selnodor.cm.specialfossils.compat;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

public class CompleteGalarFossilmon implements ModCompat {
    @Override
    public void onServerStarted(MinecraftServer server, ModContainer modContainer) {
        // Check a resource to see if complete galar fossilmon is present
        boolean hasCompleteGalarFossilmon = server
                .method_34864()
                .method_14486(class_2960.method_60654("cobblemon:fossils/dunkleovish.json"))
                .isPresent();

        if (hasCompleteGalarFossilmon) {
            CobblemonSpecialFossils.LOGGER.info("Complete Galar Fossilmon found! Registering compat datapack");
            Utils.addDataPack(server, modContainer, getClass());
        }
    }
}
