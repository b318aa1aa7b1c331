/*
 * Wires the mod's data generation. All providers (worldgen, models, block tags, block loot and
 * three languages) are added to one pack. buildRegistry registers the configured-feature and
 * placed-feature bootstrap methods for their registry keys. This lets the worldgen provider
 * serialize the features that the main initializer adds to biomes by key.
 */
package moe.selnodor.cm.fossildeposits.client.datagen;

import moe.selnodor.cm.fossildeposits.client.datagen.lang.EnglishLanguageProvider;
import moe.selnodor.cm.fossildeposits.client.datagen.lang.GermanLanguageProvider;
import moe.selnodor.cm.fossildeposits.client.datagen.lang.JapaneseLanguageProvider;
import moe.selnodor.cm.fossildeposits.features.FossilBedConfiguredFeature;
import moe.selnodor.cm.fossildeposits.features.FossilBedPlacedFeature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

@Environment(value = EnvType.CLIENT)
public class CobblemonFossilDepositsDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

        // Every provider below writes into this single pack.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        // Each constructor reference must match the factory shape that addProvider expects, which
        // is why the provider constructors take only output and registry arguments.
        pack.addProvider(FossilDepositWorldgenProvider::new);

        pack.addProvider(ModelProvider::new);

        pack.addProvider(FossilDepositTagProvider::new);

        pack.addProvider(FossilDepositsLootProvider::new);

        pack.addProvider(EnglishLanguageProvider::new);
        pack.addProvider(GermanLanguageProvider::new);
        pack.addProvider(JapaneseLanguageProvider::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {

        // Two bootstrap methods are registered: the configured features under
        // class_7924.field_41239 and the placed features under class_7924.field_41245.
        registryBuilder.method_46777(class_7924.field_41239, FossilBedConfiguredFeature::configure);
        registryBuilder.method_46777(class_7924.field_41245, FossilBedPlacedFeature::configure);
    }
}
