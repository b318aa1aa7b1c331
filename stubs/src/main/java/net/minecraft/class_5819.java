// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.random.Random (class_5819): the game's random.
package net.minecraft;

import java.util.Random;

/**
 * Wraps java.util.Random here; Minecraft's create returns its own generator.
 */
public interface class_5819 {
    float method_43057();

    int method_43048(int bound);

    static class_5819 method_43047() {
        Random random = new Random();
        return new class_5819() {
            public float method_43057() {
                return random.nextFloat();
            }

            public int method_43048(int bound) {
                return random.nextInt(bound);
            }
        };
    }
}
