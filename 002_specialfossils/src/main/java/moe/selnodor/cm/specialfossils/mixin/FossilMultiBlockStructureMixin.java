/*
 * Adds a FossilOutcomeModifier to Cobblemon's fossil machine structure and exposes it through
 * FossilOutcomeModifierHolder, whose setter and getter are the two prefixed methods. After the
 * structure recomputes its fossil type, the hook redoes the fossil lookup without research discs
 * and checks that the item set is consistent. It then picks a modifier from the disc or from the
 * richest item variant, adds compat aspects and stores the modifier, which also applies it to the
 * resulting fossil's result. The modifier is written into the saved NBT under fossilVariant and
 * cleared when the machine stops.
 */
package moe.selnodor.cm.specialfossils.mixin;

import com.cobblemon.mod.common.api.fossil.Fossil;
import com.cobblemon.mod.common.api.fossil.Fossils;
import com.cobblemon.mod.common.block.multiblock.FossilMultiblockStructure;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import moe.selnodor.cm.specialfossils.FossilOutcomeModifier;
import moe.selnodor.cm.specialfossils.FossilOutcomeModifierHolder;
import moe.selnodor.cm.specialfossils.compat.CompatRegistryHelper;
import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.items.CobbleMonSpecialFossilsItems;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = FossilMultiblockStructure.class, remap = false)
@Implements(@Interface(iface = FossilOutcomeModifierHolder.class, prefix = "cobblemonSpecialFossils$"))
public abstract class FossilMultiBlockStructureMixin {
    @Unique
    private FossilOutcomeModifier _cobblemonSpecialFossils$fossilOutcomeModifier;


    /**
     * Stores first, then applies the modifier to the current resultingFossil; with null only the
     * field is cleared, since the helper returns early.
     */
    public void cobblemonSpecialFossils$setFossilOutcomeModifier(FossilOutcomeModifier fossilOutcomeModifier) {
        this._cobblemonSpecialFossils$fossilOutcomeModifier = fossilOutcomeModifier;
        _cobblemonSpecialFossils$updateResultingFossil(fossilOutcomeModifier);
    }

    public FossilOutcomeModifier cobblemonSpecialFossils$getFossilOutcomeModifier() {
        return this._cobblemonSpecialFossils$fossilOutcomeModifier;
    }

    @Inject(method = "writeToNbt", at = @At("RETURN"))
    private void writeToNbt(class_7225.class_7874 registryLookup, CallbackInfoReturnable<class_2487> cir){
        if (this._cobblemonSpecialFossils$fossilOutcomeModifier == null) return;

        // This key must match the one the companion fromNbt hook reads back.
        cir.getReturnValue().method_10566("fossilVariant", this.cobblemonSpecialFossils$getFossilOutcomeModifier().writeToNbt());
    }

    @Shadow(remap = false)
    private Fossil resultingFossil;

    @Unique
    private void _cobblemonSpecialFossils$updateResultingFossil(FossilOutcomeModifier fossilOutcomeModifier){
        if(resultingFossil == null || fossilOutcomeModifier == null) return;
        fossilOutcomeModifier.applyTo(resultingFossil.getResult());
    }

    @Shadow(remap = false) public abstract List<class_1799> getFossilInventory();

    @Inject(method = "updateFossilType", at = @At("TAIL"))
    private void updateFossilType(CallbackInfo ci){

        var fossilItems = this.getFossilInventory();

        // Example: a disc plus one fossil item is looked up again as just that fossil item, so the
        // disc does not block a known combination. If that lookup finds nothing, resultingFossil
        // becomes null and the method returns below.
        if(fossilItems.stream().anyMatch(x-> x.method_31574(CobbleMonSpecialFossilsItems.RESEARCH_DISC))){
            resultingFossil = Fossils.getFossilByItemStacks(fossilItems.stream().filter(x -> !x.method_31574(CobbleMonSpecialFossilsItems.RESEARCH_DISC)).toList());
        }

        if(resultingFossil == null) return;

        var species = resultingFossil.getResult().getSpecies();
        if(species == null) return;

        // Retrieve the Compat Definition for the result species.
        var relevantCompat = CompatRegistryHelper.getBySpecies(species);

        boolean fossilSetIsValid;

        // The set is valid if:
        // - there's a compat definition for the result species and the set matches its requirements, OR
        // - every item in the set carries the same FossilVariant
        fossilSetIsValid =(relevantCompat != null && relevantCompat.isValid(fossilItems)) || _cobblemonSpecialFossils$validateGenericFossilSet(fossilItems);

        // Dropping resultingFossil discards the fossil picked earlier; the stored modifier is left
        // untouched on this path.
        if(!fossilSetIsValid){
            resultingFossil = null;
            return;
        }

        boolean requiresDisc = relevantCompat != null && relevantCompat.doesSpeciesRequireResearchDisc(species);

        FossilOutcomeModifier fossilOutcomeModifier;

        // Species that require a research disc take the FossilVariant of the disc.
        // Otherwise, the FossilVariant with the most variants wins.
        fossilOutcomeModifier = requiresDisc
                ?_cobblemonSpecialFossils$deriveFossilVariantFromDisc(fossilItems)
                :_cobblemonSpecialFossils$deriveFossilVariant(fossilItems);

        // Apply all the aspects of the Compat to the Fossil Outcome
        if(fossilOutcomeModifier != null && relevantCompat != null)
            relevantCompat.getAspects(fossilItems).forEach(aspect -> fossilOutcomeModifier.aspects().add(aspect));

        // A null modifier here, such as a required disc that lacks a variant, clears the stored
        // one.
        cobblemonSpecialFossils$setFossilOutcomeModifier(fossilOutcomeModifier);
    }

    @Unique
    private FossilOutcomeModifier _cobblemonSpecialFossils$deriveFossilVariant(List<class_1799> fossilSet){
        // Discs and items without a variant are skipped. Stream.max keeps the first of equal
        // sizes, so with variant lists of sizes 1, 2 and 2, the first size-2 item in inventory
        // order wins. No candidate gives null.
        return fossilSet.stream()
                .filter(x-> !x.method_31574(CobbleMonSpecialFossilsItems.RESEARCH_DISC))
                .map(x-> x.method_57824(FossilComponents.FOSSIL_VARIANT))
                .filter(Objects::nonNull)
                .max(Comparator.comparingInt((variant) -> variant.variants().size()))
                .map(FossilOutcomeModifier::new)
                .orElse(null);
    }

    @Unique
    private FossilOutcomeModifier _cobblemonSpecialFossils$deriveFossilVariantFromDisc(List<class_1799> fossilSet){
        // Uses the first disc that carries a variant, or returns null when none does.
        return fossilSet.stream()
                .filter(x-> x.method_31574(CobbleMonSpecialFossilsItems.RESEARCH_DISC))
                .map(x-> x.method_57824(FossilComponents.FOSSIL_VARIANT))
                .filter(Objects::nonNull)
                .findFirst()
                .map(FossilOutcomeModifier::new)
                .orElse(null);    }

    @Unique
    private static boolean _cobblemonSpecialFossils$validateGenericFossilSet(List<class_1799> fossilSet){
        // Discs and items without a variant count too, with null counted as one value and variants
        // compared with equals. Two plain fossils give 1 and pass, a variant fossil beside a plain
        // one gives 2 and fails, and an empty inventory gives 0 and fails.
        long distinctVariants = fossilSet.stream()
                .map(x-> x.method_57824(FossilComponents.FOSSIL_VARIANT))
                .distinct()
                .count();
        return distinctVariants==1;
    }

    @Inject(method = "stopMachine", at = @At("TAIL"))
    private void stopMachine(CallbackInfo ci){
        // Only the field is cleared; changes already applied to the fossil result are not
        // reverted.
        this.cobblemonSpecialFossils$setFossilOutcomeModifier(null);
    }
}
