/*
 * Wraps a set of fossil variants and converts it to and from the shared variant-set codec. It can
 * also sum the variants into one integer and render them as a parenthesised line of styled names.
 */
package moe.selnodor.cm.specialfossils.components;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Set;

import moe.selnodor.cm.specialfossils.Variants;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

public record FossilVariant(Set<Variants.Variant> variants) {
	/**
	 * Both directions copy through Set.copyOf, so the record and its encoded form never share a
	 * mutable set. Set.copyOf also rejects null elements.
	 */
	public static final Codec<FossilVariant> CODEC = Variants.Variant.SET_CODEC.xmap(
		serialized -> new FossilVariant(Set.copyOf(serialized)),
		runtime -> Set.copyOf(runtime.variants)
	);

	/**
	 * An empty set gives 0. If two variants had values 1 and 2, the result would be 3. The datagen
	 * uses the same summing rule for custom_model_data.
	 */
	public int toVariantValue() {
		return this.variants.stream().mapToInt(Variants.Variant::getVariantValue).sum();
	}
	
	public class_2561 toChatComponent() {
		class_5250 result = class_2561.method_43470("(");
		
		// Sorting by the variants' natural order makes the text independent of set iteration
		// order.
		List<Variants.Variant> list = this.variants().stream().sorted().toList();
		for (int i = 0; i < list.size(); i++) {
			var variant = list.get(i);
			result = result.method_10852(class_2561.method_43470(variant.getName()).method_27692(
				variant.getTooltipFormat()));
			// A space goes only between entries, so two variants render as "(A B)" and an empty
			// set as "()".
			if (i < list.size() - 1) result = result.method_10852(class_2561.method_43470(" "));
		}
		
		result = result.method_10852(class_2561.method_43470(")"));
		
		return result;
	}
}
