/*
 * Data generation entry point: it creates one pack and adds the English, Japanese and German
 * language providers, then the item model and overlay providers. Each is passed as a constructor
 * reference for the pack to build during data generation.
 */
package moe.selnodor.cm.specialfossils;

import moe.selnodor.cm.specialfossils.datagen.ItemModelDataProvider;
import moe.selnodor.cm.specialfossils.datagen.OverlayProvider;
import moe.selnodor.cm.specialfossils.datagen.lang.EnglishLanguageProvider;
import moe.selnodor.cm.specialfossils.datagen.lang.GermanLanguageProvider;
import moe.selnodor.cm.specialfossils.datagen.lang.JapaneseLanguageProvider;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class CobblemonSpecialFossilsDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();


        pack.addProvider(EnglishLanguageProvider::new);
        pack.addProvider(JapaneseLanguageProvider::new);
        pack.addProvider(GermanLanguageProvider::new);
		pack.addProvider(ItemModelDataProvider::new);
		pack.addProvider(OverlayProvider::new);
	}
}
