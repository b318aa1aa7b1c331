/*
 * Supplies Japanese text for the three tooltip keys and the research disc item, matching the keys
 * of the English provider.
 */
package moe.selnodor.cm.specialfossils.datagen.lang;

import java.util.concurrent.CompletableFuture;

import moe.selnodor.cm.specialfossils.items.CobbleMonSpecialFossilsItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class JapaneseLanguageProvider extends FabricLanguageProvider {
	public JapaneseLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		// "ja_jp" names the generated language file; the registry lookup future is passed straight
		// to the parent.
		super(dataOutput, "ja_jp", registryLookup);
	}

	@Override
	public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translation) {
		// These literals are written directly in non-ASCII characters, so the source must be
		// compiled as UTF-8 for the output text to come out intact.
		translation.add("cobblemon-special-fossils.tooltips.shiny", "色違い");
		translation.add("cobblemon-special-fossils.tooltips.max_ivs", "6V");
		translation.add("cobblemon-special-fossils.tooltips.hidden_ability", "隠れ特性");

		translation.add(CobbleMonSpecialFossilsItems.RESEARCH_DISC, "研究ディスク");
	}
}
