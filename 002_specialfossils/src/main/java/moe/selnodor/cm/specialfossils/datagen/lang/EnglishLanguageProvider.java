/*
 * Supplies US English text for the three tooltip keys and the research disc item. The German and
 * Japanese providers fill the same keys.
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
public class EnglishLanguageProvider extends FabricLanguageProvider {
	public EnglishLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		// "en_us" names the generated language file; the registry lookup future is passed straight
		// to the parent.
		super(dataOutput, "en_us", registryLookup);
	}

	@Override
	public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translation) {
		translation.add("cobblemon-special-fossils.tooltips.shiny", "Shiny");
		translation.add("cobblemon-special-fossils.tooltips.max_ivs", "Full IVs");
		translation.add("cobblemon-special-fossils.tooltips.hidden_ability", "Hidden Ability");
		
		// The item overload uses the item's own translation key, so no literal key needs to be
		// kept in sync here.
		translation.add(CobbleMonSpecialFossilsItems.RESEARCH_DISC, "Research Disc");
	}
}
