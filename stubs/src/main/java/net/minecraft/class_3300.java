// Stand-in for Minecraft 1.21.1 net.minecraft.resource.ResourceManager (class_3300): the files of all
// loaded packs by id (namespace and path under data/<namespace>/); a later pack overrides an earlier one.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public interface class_3300 {
    Optional<class_3298> method_14486(class_2960 id);

    /** Every pack's version of a file, lowest priority first. */
    List<class_3298> method_14489(class_2960 id);

    Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate);
}
