/*
 * Pairs a condition with an aspect string. getAspect returns the aspect when the condition matches
 * the fossil set and null otherwise, and CompatDefinition.getAspects drops the nulls.
 */
package moe.selnodor.cm.specialfossils.compat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_1799;

public record AspectProvider(AspectProviderCondition conditions, String aspect) {
    public static final Codec<AspectProvider> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
            AspectProviderCondition.CODEC.fieldOf("conditions").forGetter(AspectProvider::conditions),
            Codec.STRING.fieldOf("aspect").forGetter(AspectProvider::aspect)
        ).apply(instance, AspectProvider::new)
    );
    public static final Codec<List<AspectProvider>> LIST_CODEC = CODEC.listOf();
    /**
     * An explicit empty list is a decode error. CompatDefinition still allows the key to be left
     * out, which gives an empty list.
     */
    public static final Codec<List<AspectProvider>> LIST_NON_EMPTY_CODEC = LIST_CODEC.validate((list) ->
        list.isEmpty()
            ? DataResult.error(() -> "Must specify at least one aspect provider")
            : DataResult.success(list)
    );

    public String getAspect(List<class_1799> fossilSet) {
        return conditions.matches(fossilSet) ? aspect : null;
    }
}
