/*
 * Compat hook for the mod id returned by getModId. Once the server has started, it logs and
 * registers the bundled compat datapack through Utils.addDataPack, with the pack name built from
 * this class.
 */
package moe.selnodor.cm.specialfossils.compat;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.server.MinecraftServer;

public class ChimericShinies implements ModCompat {
    @Override
    public void onServerStarted(MinecraftServer server, ModContainer modContainer) {
        CobblemonSpecialFossils.LOGGER.info("Chimeric Shinies found! Registering compat datapack");
        Utils.addDataPack(server, modContainer, getClass());
    }

    @Override
    public String getModId() {
        return "chimeric_shinies";
    }
}
