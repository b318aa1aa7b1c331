// Stand-in for Minecraft 1.21.1 net.minecraft.village.TradeOffers (class_3853): its trade factory type.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_3853 {
    /** Trade factories by profession and level (PROFESSION_TO_LEVELED_TRADE). */
    private static final Map<class_3852, Map<Integer, List<class_1652>>> field_17067 = new HashMap<>();

    public static List<class_1652> getFactories(class_3852 profession, int level) {
        return field_17067.computeIfAbsent(profession, p -> new HashMap<>()).computeIfAbsent(level, l -> new ArrayList<>());
    }

    @FunctionalInterface
    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }
}
