/*
 * Redirects each Fossil.getIdentifier() call inside RestorationTankRenderer.renderFetus. The
 * renderer then gets an identifier in the "cobblemon" namespace whose path is the fossil result's
 * species. When that species is null, it gets the fossil's own identifier instead.
 */
package moe.selnodor.cm.specialfossils.mixin.client;

import com.cobblemon.mod.common.api.fossil.Fossil;
import com.cobblemon.mod.common.client.render.block.RestorationTankRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(RestorationTankRenderer.class)
public class RestorationTankRendererMixin {

    @Redirect(
        method = "renderFetus",
        at = @At(
            value = "INVOKE",
            target = "Lcom/cobblemon/mod/common/api/fossil/Fossil;getIdentifier()Lnet/minecraft/class_2960;"
        )
    )
    private class_2960 redirectResourceLocation(Fossil fossil) {
        // Only the species is null-checked, so getResult() must be non-null for every fossil
        // rendered here.
        final String species = fossil.getResult().getSpecies();
        return species != null ? class_2960.method_60655("cobblemon", species) : fossil.getIdentifier();
    }
}
