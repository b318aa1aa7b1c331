/*
 * Decides whether a compat definition applies, from either a mod id or a fossil definition
 * location. RAW_CODEC reads both keys as optional and checks the shape of any location given.
 * CODEC then requires exactly one of the two to be set. isActive asks FabricLoader about the mod
 * id, or CompatRegistryHelper about the location.
 */
package moe.selnodor.cm.specialfossils.compat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

record Activation(Optional<String> modId, Optional<class_2960> resourceLocation) {
    private static final Codec<Activation> RAW_CODEC = RecordCodecBuilder.create((instance) -> instance.group(
            Codec.STRING.optionalFieldOf("mod-id").forGetter(Activation::modId),
            class_2960.field_25139.validate(Activation::validateResourceLocation).optionalFieldOf("resource-location").forGetter(Activation::resourceLocation)
        ).apply(instance, Activation::new)
    );
    public static final Codec<Activation> CODEC = RAW_CODEC.validate(Activation::validate);

    /**
     * Accepts a location only when method_12836() is "cobblemon" and method_12832() starts with
     * "fossils/" and ends with ".json". For example, cobblemon:fossils/x.json passes, while
     * cobblemon:fossils/x fails on the suffix.
     */
    private static DataResult<class_2960> validateResourceLocation(class_2960 resourceLocation) {
        if (
            !resourceLocation.method_12836().equals("cobblemon") ||
            !resourceLocation.method_12832().startsWith("fossils/") ||
            !resourceLocation.method_12832().endsWith(".json")
        ) {
            return DataResult.error(() -> "Invalid resource location for fossil: " + resourceLocation);
        }
        return DataResult.success(resourceLocation);
    }

    /**
     * Either both set or both absent is an error, so any value decoded through CODEC carries
     * exactly one of the two.
     */
    private static DataResult<Activation> validate(Activation activation) {
        if (activation.modId.isPresent() && activation.resourceLocation.isPresent()) {
            return DataResult.error(() -> "Cannot specify both mod ID and resource location for fossil activation");
        }
        if (activation.modId.isEmpty() && activation.resourceLocation.isEmpty()) {
            return DataResult.error(() -> "Must specify either mod ID or resource location for fossil activation");
        }
        return DataResult.success(activation);
    }

    /**
     * A present mod id decides alone. Otherwise the location is checked against the set filled by
     * CompatRegistryHelper.setExistingFossilDefinitions, so that setter has to run first for this
     * to return true.
     */
    public boolean isActive() {
        return modId.map(FabricLoader.getInstance()::isModLoaded)
            .orElseGet(() -> resourceLocation().map(CompatRegistryHelper::isExistingFossil).orElse(false));
    }
}
