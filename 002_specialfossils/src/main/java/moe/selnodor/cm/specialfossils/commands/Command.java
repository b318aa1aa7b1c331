/*
 * Contract for a command that adds its own node tree to the dispatcher, given the build context
 * and selection.
 */
package moe.selnodor.cm.specialfossils.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

public interface Command {
    void register(CommandDispatcher<class_2168> commandDispatcher, class_7157 commandBuildContext, class_2170.class_5364 commandSelection);
}
