/*
 * Mixin into class_91 that intercepts every consumer accept call inside method_447 and swaps the
 * passed element for an anonymous class_88. That choice builds its stack from the holder local
 * captured at that call, passes it through field_997 with the loot context, then hands the result
 * on. The original element is discarded.
 */
package moe.selnodor.cm.fossildeposits.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_117;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_47;
import net.minecraft.class_5341;
import net.minecraft.class_6880;
import net.minecraft.class_82;
import net.minecraft.class_85;
import net.minecraft.class_91;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_91.class)
public abstract class TagEntryMixin extends class_85 {
    protected TagEntryMixin(int weight, int quality, List<class_5341> conditions, List<class_117> functions) {
        super(weight, quality, conditions, functions);
    }

    // Replaces each expanded tag choice with one that builds the stack from the tag's item
    // and applies this entry's loot functions to it.
    @WrapOperation(method = "method_447(Lnet/minecraft/class_47;Ljava/util/function/Consumer;)Z", at = @At(value = "INVOKE", target = "Ljava/util/function/Consumer;accept(Ljava/lang/Object;)V"))
    private void cobblemonFossilDeposits$expandTag(Consumer<class_82> instance, Object element, Operation<Void> original, @Local class_6880<class_1792> holder) {
        // Copied into a local so the anonymous choice below can still use it after this method
        // returns.
        var function = field_997;
        var newEntry = new class_85.class_88(){

            public void method_426(Consumer<class_1799> stackConsumer, class_47 lootContext) {
                // A new stack is created on every call, so repeated rolls never share one mutable
                // stack.
                var itemStack = new class_1799(holder);
                // Reassigned because the function may return a different instance than it was
                // given.
                itemStack = function.apply(itemStack, lootContext);
                stackConsumer.accept(itemStack);
            }
        };

        // Only newEntry reaches the consumer; element is never passed on.
        original.call(instance, newEntry);
    }
}
