/*
 * Client-only entry point with an empty initializer; nothing runs on the client at startup.
 */
package moe.selnodor.cm.fossildeposits.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value = EnvType.CLIENT)
public class CobblemonFossilDepositsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

    }
}
