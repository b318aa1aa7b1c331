/*
 * Registers "giveSpecialFossil <target> <item> <properties>", which makes a one-item stack of the
 * chosen item, attaches the parsed FossilVariant as its fossil variant component and gives it to
 * the target player. Any item is accepted; nothing checks that it is a fossil.
 */
package moe.selnodor.cm.specialfossils.commands;

import com.mojang.brigadier.CommandDispatcher;

import moe.selnodor.cm.specialfossils.components.FossilComponents;
import moe.selnodor.cm.specialfossils.components.FossilVariant;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class GiveItemCommand implements Command {
    @Override
    public void register(CommandDispatcher<class_2168> commandDispatcher, class_7157 commandBuildContext, class_2170.class_5364 commandSelection) {
        commandDispatcher.register(
                class_2170
                        .method_9247("giveSpecialFossil")
                        .requires(commandSourceStack -> commandSourceStack.method_9259(1))
                        .then(
                                class_2170.method_9244("target", class_2186.method_9305())
                                        .then(
                                                class_2170.method_9244("item", class_2287.method_9776(commandBuildContext))
                                                        .then(
                                                                class_2170.method_9244("properties", FossilVariantArgument.fossilVariant())
                                                                        .executes(
                                                                                commandContext -> {
                                                                                    class_2290 item = class_2287.method_9777(commandContext, "item");
                                                                                    class_3222 player = class_2186.method_9315(commandContext, "target");
                                                                                    FossilVariant variant = FossilVariantArgument.getFossilVariant(commandContext, "properties");
                                                                                    // A new stack is built on each run, so the component
                                                                                    // set next is never shared between gifts.
                                                                                    class_1799 newItem = item.method_9781(1, true);
                                                                                    newItem.method_57379(FossilComponents.FOSSIL_VARIANT, variant);
                                                                                    // When the inventory call returns false, the stack
                                                                                    // goes to method_7328 instead.
                                                                                    if (!player.method_31548().method_7394(newItem)) player.method_7328(newItem, false);
                                                                                    // Returns 0 after a successful gift.
                                                                                    return 0;
                                                                                }
                                                                        )
                                                        )
                                        )
                        )
        );
    }
}
