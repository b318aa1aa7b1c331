/*
 * Data generation provider that fills the en_us language file with English text for three tooltip
 * keys of this mod.
 */
package moe.selnodor.cm.specialfossils.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class EnglishLanguageProvider extends FabricLanguageProvider {
    public EnglishLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, "en_us", registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
        // Each call maps one translation key to its English text; a tooltip key used elsewhere
        // needs an entry here to be generated into this file.
        translationBuilder.add("cobblemon-special-fossils.tooltips.shiny", "Shiny");
        translationBuilder.add("cobblemon-special-fossils.tooltips.max_ivs", "Full IVs");
        translationBuilder.add("cobblemon-special-fossils.tooltips.hidden_ability", "Hidden Ability");
    }
}
