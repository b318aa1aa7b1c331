/*
 * Describes a species named by a compat definition, along with whether it needs a research disc.
 * CODEC accepts a bare name or an object, and list codecs wrap it, with one variant rejecting
 * empty lists.
 */
package moe.selnodor.cm.specialfossils.compat;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

public record Species(String name, boolean requiresResearchDisc) {
    public static final Codec<Species> OBJECT_CODEC = RecordCodecBuilder.create((instance) -> instance.group(
        Codec.STRING.fieldOf("name").forGetter(Species::name),
        Codec.BOOL.optionalFieldOf("needs-research-disc", false).forGetter(Species::requiresResearchDisc)
    ).apply(instance, Species::new));
    /**
     * A bare string decodes with the flag false. Encoding writes the bare string whenever the flag
     * is false, so {"name": "x"} re-encodes as "x".
     */
    public static final Codec<Species> CODEC = Codec.either(Codec.STRING, OBJECT_CODEC).xmap(
        either -> either.map(it -> new Species(it, false), (it) -> it),
        species -> {
            if (!species.requiresResearchDisc()) return Either.left(species.name());
            return Either.right(species);
        }
    );
    public static final Codec<List<Species>> LIST_CODEC = CODEC.listOf();
    /**
     * An explicit empty species list is a decode error, while an omitted key still yields an empty
     * list in CompatDefinition.
     */
    public static final Codec<List<Species>> LIST_NON_EMPTY_CODEC = LIST_CODEC.validate((list) ->
        list.isEmpty()
            ? DataResult.error(() -> "Must specify at least one species")
            : DataResult.success(list)
    );
}
