// Stand-in for Minecraft 1.21.1 net.minecraft.village.TradeOffer (class_1914): one villager trade.
package net.minecraft;

import java.util.Optional;

/**
 * Holds no use count or demand, unlike Minecraft's.
 */
public record class_1914(class_9306 first, Optional<class_9306> second, class_1799 sell, int maxUses, int xp, float priceMultiplier) {
    @Override
    public String toString() {
        return first + second.map(s -> " + " + s).orElse("") + " -> " + sell + " (max uses " + maxUses + ", xp " + xp + ", price multiplier " + priceMultiplier + ")";
    }
}
