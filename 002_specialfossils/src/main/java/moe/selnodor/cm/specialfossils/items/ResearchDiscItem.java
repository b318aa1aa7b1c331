/*
 * Lets a research disc that carries a fossil variant be used on a PC block to spawn a level 1
 * genderless Porygon above the PC, with that variant applied. The use handler finds the PC's block
 * entity from either half and requires air above the PC. On the server it then builds the
 * properties, lets FossilOutcomeModifier adjust them, spawns the entity, plays the fossil machine
 * sound and uses up one disc.
 */
package moe.selnodor.cm.specialfossils.items;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.block.PCBlock;
import com.cobblemon.mod.common.block.entity.PCBlockEntity;
import com.cobblemon.mod.common.pokemon.Gender;

import moe.selnodor.cm.specialfossils.FossilOutcomeModifier;
import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_243;
import net.minecraft.class_3419;

import org.jetbrains.annotations.NotNull;

public class ResearchDiscItem extends class_1792 {
    public ResearchDiscItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @NotNull
    @Override
    public class_1269 method_7884(class_1838 context) {
        var blockstate = context.method_8045().method_8320(context.method_8037());
        if (!blockstate.method_28498(PCBlock.Companion.getPART())) return class_1269.field_5811;

        PCBlock.PCPart pcPart = blockstate.method_11654(PCBlock.Companion.getPART());
        // The block entity is looked up at the lower half, so a click on the top part steps one
        // block down first.
        var blockEntity = context.method_8045().method_8321(pcPart == PCBlock.PCPart.TOP ? context.method_8037().method_10074() : context.method_8037());

        if (!(blockEntity instanceof PCBlockEntity)) return class_1269.field_5811;

        // Example: with the lower half at y=64, the block at y=66, just over the top half, must be
        // air; otherwise the use fails, even for a disc without a variant.
        boolean canSpawnAbove = context.method_8045().method_22347(blockEntity.method_11016().method_10086(2));
        if (!canSpawnAbove) return class_1269.field_5814;

        FossilVariant variant = context.method_8041().method_57824(FossilComponents.FOSSIL_VARIANT);
        if (variant == null) return class_1269.field_5811;
        // The client stops here with success, so the spawning, sound and disc use run only on the
        // server.
        if (context.method_8045().field_9236) return class_1269.field_5812;

        PokemonProperties data = new PokemonProperties();
        data.setSpecies("porygon");
        data.setGender(Gender.GENDERLESS);
        data.setLevel(1);

        new FossilOutcomeModifier(variant).applyTo(data);

        var pokemon = data.createEntity(context.method_8045());

        pokemon.method_29495(class_243.method_24953(blockEntity.method_11016().method_10086(2)));
        context.method_8045().method_8649(pokemon);
        context.method_8045().method_8396(null, blockEntity.method_11016(), CobblemonSounds.FOSSIL_MACHINE_FINISHED, class_3419.field_15245, 1f, 1f);
        pokemon.cry();

        context.method_8041().method_7934(1);
        return class_1269.field_21466;
    }
}
