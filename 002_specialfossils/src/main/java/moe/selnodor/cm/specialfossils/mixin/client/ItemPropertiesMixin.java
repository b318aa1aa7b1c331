/*
 * Takes over the property lookup in class_5272.method_27878 for stacks that carry FOSSIL_VARIANT.
 * For those stacks, the "custom_model_data" property resolves to a function returning the
 * variant's toVariantValue(). The injection runs at HEAD and cancels the original lookup only in
 * that case. Every other property or stack falls through to the original code.
 */
package moe.selnodor.cm.specialfossils.mixin.client;

import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1800;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings({
    "unused",
})
@Environment(EnvType.CLIENT)
@Mixin(class_5272.class)
public class ItemPropertiesMixin {
    @Inject(method = "method_27878", at = @At("HEAD"), cancellable = true)
    private static void getProperty(
        class_1799 itemStack,
        class_2960 resourceLocation,
        CallbackInfoReturnable<class_1800> cir
    ) {
        // Only the path is compared, so a "custom_model_data" path under any namespace matches.
        if (
            resourceLocation.method_12832().equals("custom_model_data") && itemStack.method_57826(
                FossilComponents.FOSSIL_VARIANT
            )
        ) {
            cir.setReturnValue(
                (
                    stack,
                    clientLevel,
                    livingEntity,
                    seed
                ) -> {
                    // The component is read again from the stack passed when the function runs,
                    // which need not be the stack checked above. Without a variant it falls back
                    // to comp_2382 of the stack's field_49637 value, defaulting to
                    // class_9280.field_49307.
                    final FossilVariant variant =
                        stack.method_57824(FossilComponents.FOSSIL_VARIANT);
                    return variant == null
                        ? stack
                            .method_57825(class_9334.field_49637, class_9280.field_49307).comp_2382()
                        : variant.toVariantValue();
                }
            );
        }
    }
}
