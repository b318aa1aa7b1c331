/*
 * Defines one item per FossilItemVariant. The constructor picks a rarity from how many variants
 * are combined and records the base item's class_2960. getItemId names the item after the base
 * item plus the sorted variant suffix, and the tooltip adds one translated, formatted line per
 * variant in enum order.
 */
package moe.selnodor.cm.specialfossils;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class SpecialFossilItem extends class_1792 {
    private final Repository.FossilItemVariant variant;
    private final class_2960 baseItem;

    public Repository.FossilItemVariant getVariant() {
        return variant;
    }

    public SpecialFossilItem(Repository.FossilItemVariant fossilItemVariant) {
        super(new class_1792.class_1793().method_7894(rarityFor(fossilItemVariant.variantSet().size())));
        variant = fossilItemVariant;
        baseItem = class_2960.method_60654(fossilItemVariant.fossilItem().getItemId());
    }

    // Rarity grows with the number of combined variants
    private static class_1814 rarityFor(int size) {
        // A single variant falls to the default branch, as would any size other than 2 and 3; the
        // full three-variant set gives field_8904.
        return switch (size) {
            case 2 -> class_1814.field_8903;
            case 3 -> class_1814.field_8904;
            default -> class_1814.field_8907;
        };
    }

    public String getItemId() {
        // For example, SAIL_FOSSIL with MAX_IV and SHINY gives MOD_ID, a colon and
        // sail_fossil_shiny_max_ivs, given a location path of item/sail_fossil.
        return variant.fossilItem().getNewItemId() + "_" + variant.getVariantCombinationSuffix();
    }

    @Override
    public @NotNull String method_7876() {
        // Built from the base item's id rather than the variant's, so every variant of one fossil
        // returns the same string.
        return "item." + variant.fossilItem().getItemId().replace(":", ".");
    }

    @Override
    public void method_7851(@NotNull class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipFlag) {
        super.method_7851(itemStack, tooltipContext, list, tooltipFlag);
        for (Repository.Variant flag : variant.variantSet().stream().sorted().toList()) {
            list.add(class_2561.method_43471(String.format("%s.tooltips.%s", CobblemonSpecialFossils.MOD_ID, flag.getName())).method_27692(flag.getTooltipFormat()));
        }
    }

    public class_2960 getBaseItem() {
        return baseItem;
    }
}
