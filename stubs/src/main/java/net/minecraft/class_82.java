// Stand-in for Minecraft 1.21.1 net.minecraft.loot.LootChoice (class_82): one outcome an entry offers.
package net.minecraft;

import java.util.function.Consumer;

public interface class_82 {
    int method_427(float luck);

    void method_426(Consumer<class_1799> consumer, class_47 context);
}
