/*
 * Holds the fossil_variant component type, built with FossilVariant.CODEC and registered under the
 * mod id. The registration runs as a static initializer when this class is first initialized.
 */
package moe.selnodor.cm.specialfossils.components;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class FossilComponents {
	/**
	 * This only logs, but calling it initializes the class, which runs the FOSSIL_VARIANT
	 * registration below. Call it before anything reads that field.
	 */
	public static void init() {
		CobblemonSpecialFossils.LOGGER.info("Initializing fossil components");
	}
	
	public static final class_9331<FossilVariant> FOSSIL_VARIANT = class_2378.method_10230(
			class_7923.field_49658,
			class_2960.method_60655(CobblemonSpecialFossils.MOD_ID, "fossil_variant"),
			class_9331.<FossilVariant>method_57873().method_57881(FossilVariant.CODEC).method_57880()
	);
}
