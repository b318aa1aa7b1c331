/*
 * Registers the fossil_variant command argument type on the client, with the same id, class and
 * serializer as the common initializer.
 */
package moe.selnodor.cm.specialfossils;

import moe.selnodor.cm.specialfossils.commands.FossilVariantArgument;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry;
import net.minecraft.class_2319;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class CobblemonSpecialFossilsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // register argument for client
        ArgumentTypeRegistry.registerArgumentType(
                class_2960.method_60655(CobblemonSpecialFossils.MOD_ID, "fossil_variant"),
                FossilVariantArgument.class,
                class_2319.method_41999(FossilVariantArgument::new));
    }
}
