/*
 * Restores the saved outcome modifier when a fossil structure is rebuilt from NBT. It reads the
 * fossilVariant compound the other mixin writes and passes it through the holder setter, which
 * also applies it to any resulting fossil already set.
 */
package moe.selnodor.cm.specialfossils.mixin;

import com.cobblemon.mod.common.block.multiblock.FossilMultiblockStructure;

import moe.selnodor.cm.specialfossils.FossilOutcomeModifier;
import moe.selnodor.cm.specialfossils.FossilOutcomeModifierHolder;

import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = FossilMultiblockStructure.Companion.class, remap = false)
public class FossilMultiblockStructureCompanionMixin {

    @SuppressWarnings("UnreachableCode")
    @Inject(method = "fromNbt", at = @At("RETURN"))
    private static void fromNbt(class_2487 nbt, class_7225.class_7874 registryLookup, int animAge, float partialTicks, CallbackInfoReturnable<FossilMultiblockStructure> cir) {
        // The return value is held as Object because the structure only gains the holder interface
        // at runtime, which is also why the check is flagged as unreachable.
        Object ret = cir.getReturnValue();

        if (!(ret instanceof FossilOutcomeModifierHolder) || !nbt.method_10545("fossilVariant")) return;

        ((FossilOutcomeModifierHolder) ret).setFossilOutcomeModifier(FossilOutcomeModifier.fromNbt(nbt.method_10562("fossilVariant")));
    }
}
