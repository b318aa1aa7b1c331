/*
 * Registers "testLootRoll <lootTable>", which rolls an archaeology loot table 5000 times using the
 * source's level, position and entity. It tallies the first stack of each roll by item and fossil
 * variant and prints each pair's share as a percentage, highest first. A missing table, a table of
 * another type, a bad argument or a runtime failure is reported to the source as an error and
 * returns -1.
 */
package moe.selnodor.cm.specialfossils.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;

import net.minecraft.class_124;
import net.minecraft.class_173;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3039;
import net.minecraft.class_3545;
import net.minecraft.class_52;
import net.minecraft.class_6880;
import net.minecraft.class_7157;
import net.minecraft.class_8567;
import net.minecraft.class_9433;

public class TestLootRollCommand implements Command {
    /**
     * Tally key: record equality covers item and variant, so the same item with different
     * variants, or with none, is counted separately.
     */
    private record FossilItem(class_1792 item, FossilVariant variant) {
        public FossilItem {
            // Only the item must be present; a null variant marks a stack without the component
            // and prints as "none".
            Objects.requireNonNull(item);
        }

        public FossilItem(class_1799 itemStack) {
            this(itemStack.method_7909(), itemStack.method_57824(FossilComponents.FOSSIL_VARIANT));
        }
    }

    @Override
    public void register(CommandDispatcher<class_2168> commandDispatcher, class_7157 commandBuildContext, class_2170.class_5364 commandSelection) {
        commandDispatcher.register(
                class_2170
                        .method_9247("testLootRoll")
                        .requires(commandSourceStack -> commandSourceStack.method_9259(1))
                        .then(
                                class_2170.method_9244("lootTable", class_9433.class_9436.method_58482(commandBuildContext))
                                        .suggests(class_3039.field_13605)
                                        .executes(
                                                commandContext -> {
                                                    class_2168 source = commandContext.getSource();
                                                    try {
                                                        class_6880<class_52> lootTable = class_9433.class_9436.method_58481(commandContext, "lootTable");

                                                        // A reference that does not resolve to a bound table
                                                        // stops here with an error.
                                                        if (!lootTable.method_40227()) {
                                                            source.method_9213(class_2561.method_43470("There is no such loot table").method_27692(class_124.field_1061));
                                                            return -1;
                                                        } else if (lootTable.comp_349().method_322() != class_173.field_42858) {
                                                            source.method_9213(class_2561.method_43470("Not an archaeology loot table").method_27692(class_124.field_1061));
                                                            return -1;
                                                        } else {
                                                            class_8567 lootParams = new class_8567.class_8568(source.method_9225())
                                                                    .method_51874(class_181.field_24424, source.method_9222())
                                                                    .method_51874(class_181.field_1226, source.method_9207())
                                                                    .method_51875(class_173.field_42858);
                                                            Map<FossilItem, Integer> itemFrequencies = new HashMap<>();

                                                            // With 5000 rolls, each counted item adds 0.02
                                                            // percentage points.
                                                            int rolls = 5000;
                                                            for (int i = 0; i < rolls; i++) {
                                                                // Each roll yields a list of stacks; only the first
                                                                // is counted, so an empty roll adds nothing and the
                                                                // printed shares can total under 100%.
                                                                ObjectArrayList<class_1799> randomItems = lootTable.comp_349().method_51878(lootParams);

                                                                randomItems
                                                                        .stream()
                                                                        .findFirst()
                                                                        .ifPresent(itemStack -> itemFrequencies.merge(new FossilItem(itemStack), itemStack.method_7947(), Integer::sum));
                                                            }
                                                            source.method_9226(() -> class_2561.method_43470(String.format("Distribution after %d rolls:", rolls)), false);
                                                            itemFrequencies
                                                                    .entrySet()
                                                                    .stream()
                                                                    .map(entry -> new class_3545<>(entry.getKey(), (double) entry.getValue() / rolls * 100))
                                                                    .sorted(Comparator.<class_3545<FossilItem, Double>>comparingDouble(class_3545::method_15441).reversed())
                                                                    .forEach(entry -> {
                                                                        source.method_9226(
                                                                                () -> class_2561.method_43470(entry.method_15442().item.toString())
                                                                                        .method_10852(class_2561.method_43470(" "))
                                                                                        .method_10852(entry.method_15442().variant != null ? entry.method_15442().variant.toChatComponent() : class_2561.method_43470("none"))
                                                                                        .method_10852(class_2561.method_43470(String.format(": %.2f%%", entry.method_15441()))),
                                                                                false
                                                                        );
                                                                    });
                                                            return 0;
                                                        }
                                                    } catch (CommandSyntaxException e) {
                                                        // A bad loot table argument ends up here and its
                                                        // message is sent back as an error.
                                                        source.method_9213(class_2561.method_43470(e.getMessage()).method_27692(class_124.field_1061));
                                                        return -1;
                                                    } catch (RuntimeException e) {
                                                        // Any other failure while rolling or reporting is
                                                        // shown through its toString and also returns -1.
                                                        source.method_9213(class_2561.method_43470(e.toString()).method_27692(class_124.field_1061));
                                                        return -1;
                                                    }
                                                }
                                        )
                        )
        );
    }
}
