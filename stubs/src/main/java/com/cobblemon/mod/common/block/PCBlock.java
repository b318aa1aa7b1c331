// Stand-in for Cobblemon's com.cobblemon.mod.common.block.PCBlock: a two-block PC whose PART is its
// bottom or top half.
package com.cobblemon.mod.common.block;

import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_3542;
import net.minecraft.class_4970;

public class PCBlock extends class_2248 {
    public static final Companion Companion = new Companion();
    private static final class_2754<PCPart> PART = class_2754.method_11850("part", PCPart.class);

    public PCBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(List<class_2769<?>> builder) {
        // Only PART is added here; Cobblemon's PC also has facing and waterlogged states.
        builder.add(PART);
    }

    public static final class Companion {
        public class_2754<PCPart> getPART() {
            return PART;
        }
    }

    public enum PCPart implements class_3542 {
        BOTTOM("bottom"), TOP("top");

        private final String label;

        PCPart(String label) {
            this.label = label;
        }

        public String method_15434() {
            return label;
        }
    }
}
