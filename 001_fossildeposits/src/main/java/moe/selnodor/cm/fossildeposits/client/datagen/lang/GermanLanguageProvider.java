/*
 * Generates the de_de language file at data generation time. It gives German display names to the
 * same three fossil deposit blocks that the English and Japanese providers name.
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
public class GermanLanguageProvider extends FabricLanguageProvider {
	public GermanLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(dataOutput, "de_de", registryLookup);
	}

	@Override
	public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
		// These three add calls match the other language providers block for block. A deposit
		// block added to FossilDepositBlocks needs a matching line here to get a German name.
		translationBuilder.add(FossilDepositBlocks.DEEPSLATE_FOSSIL_DEPOSIT, "Fossiliendepot (Tiefenschiefer)");
		translationBuilder.add(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT, "Fossiliendepot (Sandstein)");
		translationBuilder.add(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT, "Fossiliendepot (Roter Sandstein)");
	}
}
