/*
 * Defines the key of the compat dynamic registry, named "compat" under MOD_ID. initRegistry
 * registers CompatDefinition.CODEC for that key with Fabric's DynamicRegistries so entries can be
 * decoded from data. It also provides the non-empty resource-location list codec that
 * AspectProviderCondition uses.
 */
package moe.selnodor.cm.specialfossils.compat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.List;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;

import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class Registry {
    public static final Codec<List<class_2960>> RESOURCE_LOCATION_LIST_CODEC = class_2960.field_25139.listOf();
    /**
     * An empty list is a decode error, so any-of and none-of cannot be empty.
     */
    public static final Codec<List<class_2960>> RESOURCE_LOCATION_LIST_NON_EMPTY_CODEC = RESOURCE_LOCATION_LIST_CODEC.validate((list) ->
        list.isEmpty()
            ? DataResult.error(() -> "Must specify at least one resource location")
            : DataResult.success(list)
    );

    public static final class_5321<class_2378<CompatDefinition>> REGISTRY =
        class_5321.method_29180(class_2960.method_60655(CobblemonSpecialFossils.MOD_ID, "compat"));

    /**
     * Registration binds REGISTRY to CompatDefinition.CODEC, which is the key that
     * CompatRegistryHelper.get looks entries up under.
     */
    public static void initRegistry() {
        CobblemonSpecialFossils.LOGGER.info("Initializing compat registry");
        DynamicRegistries.register(REGISTRY, CompatDefinition.CODEC);
    }
}
