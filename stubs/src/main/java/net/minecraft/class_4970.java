// Stand-in for Minecraft 1.21.1 net.minecraft.block.AbstractBlock (class_4970): base of blocks, with its
// Settings.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        private float hardness;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Copies only the hardness, while Minecraft's Settings.copy carries over all of the
         * block's settings.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.hardness = block.settings.hardness;
            return copy;
        }

        public class_2251 method_9632(float hardness) {
            this.hardness = hardness;
            return this;
        }
    }
}
