/*
 * Hooks a compat integration may override: a server-start callback, a loot table edit that
 * receives the configuration, and the related mod id. The defaults do nothing and return null.
 */
package moe.selnodor.cm.specialfossils.compat;

import moe.selnodor.cm.specialfossils.Configuration;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public interface ModCompat {

    default void onServerStarted(MinecraftServer server, ModContainer modContainer){}

    default void modifyLootTable(class_52.class_53 builder, class_5321<class_52> resourceKey, Configuration configuration){}

    default String getModId() {
        return null;
    }
}
