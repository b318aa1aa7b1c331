// Stand-in for Cobblemon's com.cobblemon.mod.common.block.multiblock.FossilMultiblockStructure: the
// restoration tank, holding fossils and the fossil they make; saved to and read from NBT.
package com.cobblemon.mod.common.block.multiblock;

import com.cobblemon.mod.common.api.fossil.Fossil;
import com.cobblemon.mod.common.api.fossil.Fossils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public class FossilMultiblockStructure {
    public static final Companion Companion = new Companion();

    private final List<class_1799> fossilInventory = new ArrayList<>();
    private Fossil resultingFossil;

    public List<class_1799> getFossilInventory() {
        return fossilInventory;
    }

    public Fossil getResultingFossil() {
        return resultingFossil;
    }

    public void insertFossil(class_1799 stack) {
        fossilInventory.add(stack);
        updateFossilType();
    }

    public void updateFossilType() {
        resultingFossil = Fossils.getFossilByItemStacks(fossilInventory);
    }

    public void stopMachine() {
        fossilInventory.clear();
        resultingFossil = null;
    }

    public class_2487 writeToNbt(class_7225.class_7874 registryLookup) {
        class_2487 nbt = new class_2487();
        class_2499 inventory = new class_2499();
        // Only item ids are written here, so stack components and any tank progress are not saved,
        // unlike Cobblemon's tank, which also keeps its restoration timer.
        fossilInventory.forEach(stack -> inventory.add(new class_2519(class_7923.field_41178.method_10221(stack.method_7909()).toString())));
        nbt.method_10566("FossilInventory", inventory);
        return nbt;
    }

    public static final class Companion {
        public FossilMultiblockStructure fromNbt(class_2487 nbt, class_7225.class_7874 registryLookup, int animAge, float partialTicks) {
            FossilMultiblockStructure structure = new FossilMultiblockStructure();
            if (nbt.method_10580("FossilInventory") instanceof class_2499 inventory) {
                for (class_2520 id : inventory) {
                    structure.fossilInventory.add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(((class_2519) id).value()))));
                }
            }
            structure.resultingFossil = Fossils.getFossilByItemStacks(structure.fossilInventory);
            return structure;
        }
    }
}
