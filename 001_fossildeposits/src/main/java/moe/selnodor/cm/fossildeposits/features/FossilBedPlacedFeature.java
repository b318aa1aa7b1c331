/*
 * Turns each configured fossil bed into a placed feature by attaching a list of placement
 * modifiers, then registers the results under seven keys. configure first gets a lookup into the
 * configured feature registry and builds seven modifier lists. It then resolves each
 * FossilBedConfiguredFeature key through that lookup and pairs it with its list. All lists share
 * the same first, third, fourth and fifth modifiers. They differ in the integer given to
 * class_6799.method_39659 and in their last entry.
 */
package moe.selnodor.cm.fossildeposits.features;

import java.util.List;

import moe.selnodor.cm.fossildeposits.CobblemonFossilDeposits;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5450;
import net.minecraft.class_5843;
import net.minecraft.class_6016;
import net.minecraft.class_6120;
import net.minecraft.class_6732;
import net.minecraft.class_6792;
import net.minecraft.class_6793;
import net.minecraft.class_6795;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6799;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class FossilBedPlacedFeature {
	/**
	 * Each path is the matching configured bed's path with a _placed suffix, in the registry named
	 * by class_7924.field_41245.
	 */
	public static final class_5321<class_6796> DEEPSLATE_FOSSIL_DEPOSIT_SMALL = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "deepslate_fossil_bed_small_placed"));
	public static final class_5321<class_6796> SANDSTONE_FOSSIL_DEPOSIT_SMALL = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "sandstone_fossil_bed_small_placed"));
	public static final class_5321<class_6796> SANDSTONE_FOSSIL_DEPOSIT_MEDIUM = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "sandstone_fossil_bed_medium_placed"));
	public static final class_5321<class_6796> SANDSTONE_FOSSIL_DEPOSIT_LARGE = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "sandstone_fossil_bed_large_placed"));
	public static final class_5321<class_6796> RED_SANDSTONE_FOSSIL_DEPOSIT_SMALL = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "red_sandstone_fossil_bed_small_placed"));
	public static final class_5321<class_6796> RED_SANDSTONE_FOSSIL_DEPOSIT_MEDIUM = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "red_sandstone_fossil_bed_medium_placed"));
	public static final class_5321<class_6796> RED_SANDSTONE_FOSSIL_DEPOSIT_LARGE = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "red_sandstone_fossil_bed_large_placed"));

	public static void configure(class_7891<class_6796> context) {
		// This lookup ties the two classes together. Each method_46747 call below resolves a key
		// declared in FossilBedConfiguredFeature, so renaming a key there means changing it in
		// both places.
		class_7871<class_2975<?,?>> configuredFeatureLookup = context.method_46799(class_7924.field_41239);
		/*Placement Modifiers*/
		List<class_6797> sandstone_modifiers_small = List.of(
				class_6793.method_39623(1),
				class_6799.method_39659(2),
				class_6732.method_39656(class_6016.method_34998(1)),
				class_6792.method_39614(),
				class_5450.method_39639(),
				class_6795.method_39637(class_5843.method_33841(40), class_5843.method_33841(80))
		);
		// Sandstone medium differs from sandstone small in two ways. Its method_39659 argument is
		// 10 instead of 2, and its two method_33841 values are 60 and 80 instead of 40 and 80.
		List<class_6797> sandstone_modifiers_medium = List.of(
				class_6793.method_39623(1),
				class_6799.method_39659(10),
				class_6732.method_39656(class_6016.method_34998(1)),
				class_6792.method_39614(),
				class_5450.method_39639(),
				class_6795.method_39637(class_5843.method_33841(60), class_5843.method_33841(80))
		);
		// Sandstone large raises the method_39659 argument to 20 and uses 80 to 120, which sits
		// above the medium range and shares 80 as a boundary.
		List<class_6797> sandstone_modifiers_large = List.of(
				class_6793.method_39623(1),
				class_6799.method_39659(20),
				class_6732.method_39656(class_6016.method_34998(1)),
				class_6792.method_39614(),
				class_5450.method_39639(),
				class_6795.method_39637(class_5843.method_33841(80), class_5843.method_33841(120))
		);
		// Red sandstone small uses 60 to 80, the same range as sandstone medium rather than the 40
		// to 80 of sandstone small. Its method_39659 argument is 2, as in sandstone small.
		List<class_6797> red_sandstone_modifiers_small = List.of(
				class_6793.method_39623(1),
				class_6799.method_39659(2),
				class_6732.method_39656(class_6016.method_34998(1)),
				class_6792.method_39614(),
				class_5450.method_39639(),
				class_6795.method_39637(class_5843.method_33841(60), class_5843.method_33841(80))
		);
		// Red sandstone medium and large both use 80 to 120, so they differ only in the
		// method_39659 argument: 10 here against 20 in the large list.
		List<class_6797> red_sandstone_modifiers_medium = List.of(
				class_6793.method_39623(1),
				class_6799.method_39659(10),
				class_6732.method_39656(class_6016.method_34998(1)),
				class_6792.method_39614(),
				class_5450.method_39639(),
				class_6795.method_39637(class_5843.method_33841(80), class_5843.method_33841(120))
		);
		List<class_6797> red_sandstone_modifiers_large = List.of(
				class_6793.method_39623(1),
				class_6799.method_39659(20),
				class_6732.method_39656(class_6016.method_34998(1)),
				class_6792.method_39614(),
				class_5450.method_39639(),
				class_6795.method_39637(class_5843.method_33841(80), class_5843.method_33841(120))
		);
		// The single deepslate list swaps the two-value method_39637 call for method_39635 over
		// class_6120.method_35377, which takes -60, 8 and a third argument of 3. Its two
		// method_33841 values lie below every sandstone value, and its method_39659 argument is 4.
		List<class_6797> deepslate_modifiers = List.of(
				class_6793.method_39623(1),
				class_6799.method_39659(4),
				class_6732.method_39656(class_6016.method_34998(1)),
				class_6792.method_39614(),
				class_5450.method_39639(),
				class_6795.method_39635(class_6120.method_35377(class_5843.method_33841(-60), class_5843.method_33841(8), 3))
		);
		/*Placed Fossil Beds*/
		context.method_46838(FossilBedPlacedFeature.DEEPSLATE_FOSSIL_DEPOSIT_SMALL, new class_6796(configuredFeatureLookup.method_46747(FossilBedConfiguredFeature.DEEPSLATE_FOSSIL_BED_SMALL), deepslate_modifiers));
		// Each registration wraps the reference returned by the lookup together with its own list.
		// The lists are List.of results, so their contents are fixed, and each list is used by
		// exactly one placed feature.
		context.method_46838(FossilBedPlacedFeature.SANDSTONE_FOSSIL_DEPOSIT_SMALL, new class_6796(configuredFeatureLookup.method_46747(FossilBedConfiguredFeature.SANDSTONE_FOSSIL_BED_SMALL), sandstone_modifiers_small));
		context.method_46838(FossilBedPlacedFeature.SANDSTONE_FOSSIL_DEPOSIT_MEDIUM, new class_6796(configuredFeatureLookup.method_46747(FossilBedConfiguredFeature.SANDSTONE_FOSSIL_BED_MEDIUM), sandstone_modifiers_medium));
		context.method_46838(FossilBedPlacedFeature.SANDSTONE_FOSSIL_DEPOSIT_LARGE, new class_6796(configuredFeatureLookup.method_46747(FossilBedConfiguredFeature.SANDSTONE_FOSSIL_BED_LARGE), sandstone_modifiers_large));
		context.method_46838(FossilBedPlacedFeature.RED_SANDSTONE_FOSSIL_DEPOSIT_SMALL, new class_6796(configuredFeatureLookup.method_46747(FossilBedConfiguredFeature.RED_SANDSTONE_FOSSIL_BED_SMALL), red_sandstone_modifiers_small));
		context.method_46838(FossilBedPlacedFeature.RED_SANDSTONE_FOSSIL_DEPOSIT_MEDIUM, new class_6796(configuredFeatureLookup.method_46747(FossilBedConfiguredFeature.RED_SANDSTONE_FOSSIL_BED_MEDIUM), red_sandstone_modifiers_medium));
		context.method_46838(FossilBedPlacedFeature.RED_SANDSTONE_FOSSIL_DEPOSIT_LARGE, new class_6796(configuredFeatureLookup.method_46747(FossilBedConfiguredFeature.RED_SANDSTONE_FOSSIL_BED_LARGE), red_sandstone_modifiers_large));
	}
}
