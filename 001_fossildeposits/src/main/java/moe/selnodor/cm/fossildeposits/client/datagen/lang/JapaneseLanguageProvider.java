/*
 * Generates the ja_jp language file during data generation, pairing each of the three fossil
 * deposit blocks with its Japanese display name.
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
public class JapaneseLanguageProvider extends FabricLanguageProvider {
	public JapaneseLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(dataOutput, "ja_jp", registryLookup);
	}

	@Override
	public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
		// Only the stone type in parentheses changes between the three entries, which follows the
		// same pattern as the English and German providers.
		translationBuilder.add(FossilDepositBlocks.DEEPSLATE_FOSSIL_DEPOSIT, "化石堆積物 (深層岩)");
		translationBuilder.add(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT, "化石堆積物 (砂岩)");
		translationBuilder.add(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT, "化石堆積物 (赤砂岩)");
	}
}
