// Stand-in for Cobblemon's com.cobblemon.mod.common.client.render.block.RestorationTankRenderer: draws the
// fetus of the tank's fossil; the stand-in returns the model id it would draw.
package com.cobblemon.mod.common.client.render.block;

import com.cobblemon.mod.common.api.fossil.Fossil;
import com.cobblemon.mod.common.block.multiblock.FossilMultiblockStructure;

import net.minecraft.class_2960;

public class RestorationTankRenderer {
    public class_2960 renderFetus(FossilMultiblockStructure structure) {
        Fossil fossil = structure.getResultingFossil();
        if (fossil == null) return null;
        class_2960 model = fossil.getIdentifier();
        return model;
    }
}
