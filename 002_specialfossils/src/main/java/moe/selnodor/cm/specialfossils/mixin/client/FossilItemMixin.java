/*
 * Adds lines to the list after method_7851 of class_1792 finishes, one for each fossil variant
 * stored on the stack. Only CobblemonItem and ResearchDiscItem stacks that carry a FOSSIL_VARIANT
 * component get extra entries. Each entry is built from the key
 * "cobblemon-special-fossils.tooltips." plus the variant's name, styled with that variant's
 * tooltip format.
 */
package moe.selnodor.cm.specialfossils.mixin.client;

import com.cobblemon.mod.common.item.CobblemonItem;

import java.util.List;

import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;
import moe.selnodor.cm.specialfossils.items.ResearchDiscItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings({
    "deprecation",
    "unused",
})
@Environment(EnvType.CLIENT)
@Mixin(class_1792.class)
public class FossilItemMixin {
    // Injecting at TAIL puts the variant lines after every entry the original method already
    // added.
    @Inject(method = "method_7851", at = @At("TAIL"))
    public void appendHoverText(
        class_1799 itemStack,
        class_1792.class_9635 tooltipContext,
        List<class_2561> list,
        class_1836 tooltipFlag,
        CallbackInfo ci
    ) {
        // A stack of any other item returns here and leaves the list unchanged.
        if (
            !(itemStack.method_7909() instanceof CobblemonItem) && !(itemStack
                .method_7909() instanceof ResearchDiscItem)
        ) {
            return;
        }

        if (!itemStack.method_57826(FossilComponents.FOSSIL_VARIANT)) {
            return;
        }

        final FossilVariant data = itemStack.method_57824(FossilComponents.FOSSIL_VARIANT);
        // Both this and the presence check above leave the list as it is when a stack has no
        // variant data.
        if (data == null) {
            return;
        }

        // Entries follow the order variants() yields. An empty collection adds nothing.
        data
            .variants()
            .stream()
            .map(v ->
                class_2561
                    .method_43471("cobblemon-special-fossils.tooltips." + v.getName())
                    .method_27692(v.getTooltipFormat())
            )
            .forEach(list::add);
    }
}
