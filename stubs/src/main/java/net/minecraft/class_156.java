// Stand-in for Minecraft 1.21.1 net.minecraft.util.Util (class_156): the shared worker executor.
package net.minecraft;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;

public final class class_156 {
    public static ExecutorService method_18349() {
        return ForkJoinPool.commonPool();
    }
}
