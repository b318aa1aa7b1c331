// Stand-in for Cobblemon's com.cobblemon.mod.common.block.entity.PCBlockEntity: on the PC's bottom half.
package com.cobblemon.mod.common.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class PCBlockEntity extends class_2586 {
    public PCBlockEntity(class_2338 pos, class_2680 state) {
        super(pos, state);
    }
}
