/*
 * Builds the seven configured fossil beds: one deepslate bed, plus small, medium and large beds
 * for both sandstone and red sandstone. configure binds each key to a value from one of three
 * builders, and those builders differ in only one integer. Every builder pairs the deposit block's
 * default state with a rule built from the stone block it replaces. The keys are public so that
 * FossilBedPlacedFeature can resolve them through its own registry lookup.
 */
package moe.selnodor.cm.fossildeposits.features;

import java.util.List;

import moe.selnodor.cm.fossildeposits.CobblemonFossilDeposits;
import moe.selnodor.cm.fossildeposits.FossilDepositBlocks;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3124;
import net.minecraft.class_3819;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

/**
 * Registry keys and builders for the fossil beds. Each path must match the key
 * FossilBedPlacedFeature looks up, under the same CobblemonFossilDeposits.MOD_ID namespace.
 */
public class FossilBedConfiguredFeature {
	/**
	 * Every key is created in the registry named by class_7924.field_41239, which is the same
	 * registry FossilBedPlacedFeature looks up.
	 */
	public static final class_5321<class_2975<?,?>> DEEPSLATE_FOSSIL_BED_SMALL = class_5321.method_29179(class_7924.field_41239, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "deepslate_fossil_bed_small"));
	public static final class_5321<class_2975<?,?>> SANDSTONE_FOSSIL_BED_SMALL = class_5321.method_29179(class_7924.field_41239, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "sandstone_fossil_bed_small"));
	public static final class_5321<class_2975<?,?>> SANDSTONE_FOSSIL_BED_MEDIUM = class_5321.method_29179(class_7924.field_41239, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "sandstone_fossil_bed_medium"));
	public static final class_5321<class_2975<?,?>> SANDSTONE_FOSSIL_BED_LARGE = class_5321.method_29179(class_7924.field_41239, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "sandstone_fossil_bed_large"));
	public static final class_5321<class_2975<?,?>> RED_SANDSTONE_FOSSIL_BED_SMALL = class_5321.method_29179(class_7924.field_41239, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "red_sandstone_fossil_bed_small"));
	public static final class_5321<class_2975<?,?>> RED_SANDSTONE_FOSSIL_BED_MEDIUM = class_5321.method_29179(class_7924.field_41239, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "red_sandstone_fossil_bed_medium"));
	public static final class_5321<class_2975<?,?>> RED_SANDSTONE_FOSSIL_BED_LARGE = class_5321.method_29179(class_7924.field_41239, class_2960.method_60655(CobblemonFossilDeposits.MOD_ID, "red_sandstone_fossil_bed_large"));

	/**
	 * The deposit block and the replaced stone are passed in pairs. All three sandstone calls use
	 * class_2246.field_9979, all three red sandstone calls use class_2246.field_10344, and only
	 * the deepslate bed uses class_2246.field_28888. Swapping an argument would put a deposit into
	 * the wrong stone.
	 */
	public static void configure(class_7891<class_2975<?,?>> context) {
		context.method_46838(FossilBedConfiguredFeature.DEEPSLATE_FOSSIL_BED_SMALL, createSmallFossilBed(FossilDepositBlocks.DEEPSLATE_FOSSIL_DEPOSIT, class_2246.field_28888));
		context.method_46838(FossilBedConfiguredFeature.SANDSTONE_FOSSIL_BED_SMALL, createSmallFossilBed(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT, class_2246.field_9979));
		context.method_46838(FossilBedConfiguredFeature.SANDSTONE_FOSSIL_BED_MEDIUM, createMediumFossilBed(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT, class_2246.field_9979));
		context.method_46838(FossilBedConfiguredFeature.SANDSTONE_FOSSIL_BED_LARGE, createLargeFossilBed(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT, class_2246.field_9979));
		context.method_46838(FossilBedConfiguredFeature.RED_SANDSTONE_FOSSIL_BED_SMALL, createSmallFossilBed(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT, class_2246.field_10344));
		context.method_46838(FossilBedConfiguredFeature.RED_SANDSTONE_FOSSIL_BED_MEDIUM, createMediumFossilBed(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT, class_2246.field_10344));
		context.method_46838(FossilBedConfiguredFeature.RED_SANDSTONE_FOSSIL_BED_LARGE, createLargeFossilBed(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT, class_2246.field_10344));
	}

	/**
	 * The target list holds a single entry: a class_3819 rule built from the replacement block,
	 * paired with the fossil block's default state, so only that one state is placed. The
	 * size-step integer here is 3.
	 */
	private static class_2975<?, ?> createSmallFossilBed(class_2248 fossilBlock, class_2248 replacement) {
		return new class_2975<>(class_3031.field_29061, new class_3124(List.of(class_3124.method_33994(new class_3819(replacement), fossilBlock.method_9564())), 3, 0.5F));
	}

	/**
	 * This is identical to the small builder except that the integer is 6, twice the small bed's
	 * 3.
	 */
	private static class_2975<?, ?> createMediumFossilBed(class_2248 fossilBlock, class_2248 replacement) {
		return new class_2975<>(class_3031.field_29061, new class_3124(List.of(class_3124.method_33994(new class_3819(replacement), fossilBlock.method_9564())), 6, 0.5F));
	}

	/**
	 * The integer here is 9, so the three sizes step up by 3. The 0.5F value is shared by all
	 * three builders, so changing it means editing each one.
	 */
	private static class_2975<?, ?> createLargeFossilBed(class_2248 fossilBlock, class_2248 replacement) {
		return new class_2975<>(class_3031.field_29061, new class_3124(List.of(class_3124.method_33994(new class_3819(replacement), fossilBlock.method_9564())), 9, 0.5F));
	}
}
