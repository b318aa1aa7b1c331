/*
 * Gives read access to the contents field inside Guava's ImmutableList.Builder, as an Object
 * array.
 */
package moe.selnodor.cm.specialfossils.mixin;

import com.google.common.collect.ImmutableList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ImmutableList.Builder.class)
public interface ImmutableListBuilderEntriesAccessor {
    @Accessor(value = "contents", remap = false)
    Object[] contents();
}
