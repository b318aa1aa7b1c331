package moe.selnodor.cm.fossildeposits.mixin;

import com.cobblemon.mod.common.api.tags.CobblemonItemTags;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.List;
import java.util.function.Consumer;

import moe.selnodor.cm.fossildeposits.FossilDepositTags;
import moe.selnodor.cm.fossildeposits.events.FossilExcavationEvents;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2248.class)
public class ResourceDropMixin {

    /**
     * Wraps the iteration over a broken block's drops so that fossils dropped from fossil deposits
     * fire the fossil excavation event before being handed to the original consumer.
     *
     * @param drops            List of items that will be dropped when this block is broken
     * @param originalConsumer What should happen to each item in the {@code drops} list
     * @param original      The original method
     * @param state         State of the block that was broken
     * @param world         The world the block was broken in
     * @param pos           Position of the broken block
     * @param blockEntity   Block entity of the broken block, if any
     * @param entity        The entity that broke the block
     * @param tool          Item used to break the block
     */
    @WrapOperation(
            method = "method_9511(Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2586;Lnet/minecraft/class_1297;Lnet/minecraft/class_1799;)V",
            at = @At(value = "INVOKE", target = "Ljava/util/List;forEach(Ljava/util/function/Consumer;)V"))
    private static void cobblemonFossilDeposits$dropResources(List<class_1799> drops, Consumer<class_1799> originalConsumer, Operation<Void> original, class_2680 state, class_1937 world, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
        // The wrapped consumer is handed to the original forEach call, so it runs once per drop in
        // list order, and other wrappers of the same call still apply.
        original.call(drops, (Consumer<class_1799>)(stack -> {
            // Both checks must hold: the broken block's state carries the fossil deposit tag and
            // the stack carries the fossils item tag. All other drops skip the event.
            if (state.method_26164(FossilDepositTags.FOSSIL_DEPOSIT) && stack.method_31573(CobblemonItemTags.FOSSILS)) {
                // Only a class_3222 breaker is passed on. Any other entity, or none, gives null,
                // so listeners must accept null.
                FossilExcavationEvents.FOSSIL_EXCAVATED.invoker().inspectFossil(stack, state, entity instanceof class_3222 ? (class_3222) entity : null, tool);
            }
            // Every stack still reaches the original consumer after the event. It is the same
            // object, so listener changes to it carry through.
            originalConsumer.accept(stack);
        }));
    }
}
