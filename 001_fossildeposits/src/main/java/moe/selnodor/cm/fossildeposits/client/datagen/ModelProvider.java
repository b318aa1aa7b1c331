/*
 * Generates block-state and model data for the three deposit blocks. Both sandstone variants use
 * the same single-texture model template. The deepslate variant, the only class_2465 block, gets a
 * mirrored-column state generator built by a helper.
 */
package moe.selnodor.cm.fossildeposits.client.datagen;

import moe.selnodor.cm.fossildeposits.FossilDepositBlocks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2248;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_4944;
import net.minecraft.class_4946;

import org.jetbrains.annotations.NotNull;

@Environment(value = EnvType.CLIENT)
public class ModelProvider extends FabricModelProvider {

    public ModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // Both sandstone blocks use the same class_4946.field_23057 template, so their models
        // differ only in the block id that textures are resolved from.
        blockStateModelGenerator.method_25622(FossilDepositBlocks.SANDSTONE_FOSSIL_DEPOSIT, class_4946.field_23057);
        blockStateModelGenerator.method_25622(FossilDepositBlocks.RED_SANDSTONE_FOSSIL_DEPOSIT, class_4946.field_23057);
        // The deepslate block is a class_2465 in FossilDepositBlocks, so it uses the helper below
        // rather than the single-template call.
        createMirroredColumnBlock(FossilDepositBlocks.DEEPSLATE_FOSSIL_DEPOSIT, blockStateModelGenerator);
    }

    private static void createMirroredColumnBlock(class_2248 block, class_4910 blockStateModelGenerator) {
        // Builds a class_4917 from two models, both uploaded through field_22831 at this point.
        // The first comes from the field_23959 template applied to the block, and the second comes
        // from the texture map that method_27168 returns for the block.
        class_4917 mirroredColumnGenerator = class_4910.method_34631(block,
                class_4946.field_23959.method_25923(block, blockStateModelGenerator.field_22831),
                class_4944.method_27168(block), blockStateModelGenerator.field_22831);
        // Handing the generator to field_22830 is what emits the block-state file; without this
        // call the deepslate block would get its models but no block states.
        blockStateModelGenerator.field_22830.accept(mirroredColumnGenerator);
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {

    }

    @NotNull
    @Override
    public String method_10321() {
        // This string is the name reported for this provider.
        return "Cobblemon Fossil Deposits Model Provider";
    }
}
