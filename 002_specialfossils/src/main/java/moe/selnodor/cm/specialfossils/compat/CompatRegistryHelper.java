/*
 * Holds lookups shared by the compat code. Each instance wraps a CompatDefinition registry lookup
 * and, on construction, rebuilds a static species-to-definition index. Static sets of known fossil
 * definition ids and item ids are replaced as a whole by their setters, then read by Activation
 * and LootTableInjection. Because the index is static, the most recently constructed instance
 * decides what getBySpecies returns.
 */
package moe.selnodor.cm.specialfossils.compat;

import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;

public class CompatRegistryHelper {
    private static final HashSet<class_2960> existingFossilDefinitions = new HashSet<>();
    private static final HashSet<class_2960> existingFossilItems = new HashSet<>();
    /**
     * When a species is named by several definitions, the one visited last in the lookup wins.
     */
    private static final Hashtable<String, CompatDefinition> compatsBySpecies = new Hashtable<>();
    private final class_7225.class_7226<CompatDefinition> lookup;

    public CompatRegistryHelper(class_7225.class_7226<CompatDefinition> lookup) {
        this.lookup = lookup;
        // Each instance indexes its own lookup, so a reload's definitions replace the earlier ones.
        rebuildSpeciesIndex();
    }

    /**
     * Clearing first stops species from an earlier lookup from surviving after they are gone from
     * the current one.
     */
    private void rebuildSpeciesIndex() {
        compatsBySpecies.clear();
        for (class_6880.class_6883<CompatDefinition> compat : lookup.method_42017().toList()) {
            compat.comp_349().species().forEach(species -> {
                compatsBySpecies.put(species.name(), compat.comp_349());
            });
        }
    }

    /**
     * Returns null when no entry under Registry.REGISTRY has this id.
     */
    public CompatDefinition get(class_2960 resourceLocation) {
        return lookup.method_46746(class_5321.method_29179(Registry.REGISTRY, resourceLocation))
            .map(class_6880.class_6883::comp_349)
            .orElse(null);
    }

    public static CompatDefinition getBySpecies(String species) {
        return compatsBySpecies.get(species);
    }

    public List<CompatDefinition> all() {
        return lookup.method_42017().map(class_6880.class_6883::comp_349).toList();
    }

    public static boolean isExistingFossil(class_2960 fossilName) {
        return existingFossilDefinitions.contains(fossilName);
    }

    /**
     * Clears and then adds, so each call replaces the previous contents and duplicate ids
     * collapse.
     */
    public static void setExistingFossilDefinitions(Collection<class_2960> fossilDefinitions) {
        existingFossilDefinitions.clear();
        existingFossilDefinitions.addAll(fossilDefinitions);
    }

    public static void setExistingFossilItems(Collection<class_2960> fossilItems) {
        existingFossilItems.clear();
        existingFossilItems.addAll(fossilItems);
    }

    /**
     * Returns a list built from a HashSet, so the order is unspecified.
     */
    public static List<class_2960> getExistingFossilItems() {
        return existingFossilItems.stream().toList();
    }
}
