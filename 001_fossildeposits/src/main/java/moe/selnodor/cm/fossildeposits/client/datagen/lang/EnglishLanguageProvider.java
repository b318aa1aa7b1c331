/*
 * Generates the en_us language file during data generation. Each of the three fossil deposit
 * blocks is mapped to its English display name through the builder that Fabric passes in.
 */
package moe.selnodor.cm.fossildeposits.client.datagen.lang;

import java.util.concurrent.CompletableFuture;

import moe.selnodor.cm.fossildeposits.FossilDepositBlocks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class EnglishLanguageProvider extends FabricLanguageProvider {
	/**
	 * The "en_us" code passed to the parent chooses which locale file this provider writes, and
	 * the registry lookup future is handed on unchanged.
	 */
	public EnglishLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(dataOutput, "en_us", registryLookup);
	}

	@Override
	public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
		translationBuilder.add(FossilDepositBlocks.DEEPSLATE_FOSSIL_DEPOSIT, "Fossil Deposit (Deepslate)");
		translationBuilder.add(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT, "Fossil Deposit (Sandstone)");
		translationBuilder.add(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT, "Fossil Deposit (Red Sandstone)");
	}
}
