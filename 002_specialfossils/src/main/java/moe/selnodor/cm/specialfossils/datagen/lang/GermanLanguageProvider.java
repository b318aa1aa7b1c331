/*
 * Supplies German text for the three tooltip keys and the research disc item, matching the keys of
 * the English provider.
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
public class GermanLanguageProvider extends FabricLanguageProvider {
	public GermanLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		// "de_de" names the generated language file; the registry lookup future is passed straight
		// to the parent.
		super(dataOutput, "de_de", registryLookup);
	}

	@Override
	public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translation) {
		translation.add("cobblemon-special-fossils.tooltips.shiny", "Schillernd");
		translation.add("cobblemon-special-fossils.tooltips.max_ivs", "Max IS");
		translation.add(
			"cobblemon-special-fossils.tooltips.hidden_ability",
			"Versteckte F\u00e4higkeit"
		);

		translation.add(CobbleMonSpecialFossilsItems.RESEARCH_DISC, "Forschungsdisc");
	}
}
