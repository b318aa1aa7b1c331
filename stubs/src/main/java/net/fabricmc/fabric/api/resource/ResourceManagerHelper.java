// Stand-in for Fabric API's net.fabricmc.fabric.api.resource.ResourceManagerHelper: built-in packs that
// mods register, by id.
package net.fabricmc.fabric.api.resource;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;

public final class ResourceManagerHelper {
    private static final Map<class_2960, ModContainer> BUILTIN_PACKS = new LinkedHashMap<>();

    public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, ResourcePackActivationType activationType) {
        return BUILTIN_PACKS.putIfAbsent(id, container) == null;
    }
}
