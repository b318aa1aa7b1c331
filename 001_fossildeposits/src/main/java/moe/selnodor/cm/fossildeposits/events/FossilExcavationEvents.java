/*
 * Declares a Fabric event that hands its listeners a dropped item stack, a block state, an
 * optional player and a tool stack.
 */
package moe.selnodor.cm.fossildeposits.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public interface FossilExcavationEvents {
	/**
	 * The invoker runs every registered listener in array order with the same arguments. Because
	 * the result is void, no listener can stop the ones after it.
	 */
	Event<FossilExcavationEvents> FOSSIL_EXCAVATED = EventFactory.createArrayBacked(FossilExcavationEvents.class, (listeners) -> (drop, blockState, player, tool) -> {
		for(FossilExcavationEvents listener : listeners) {
			listener.inspectFossil(drop, blockState, player, tool);
		}
	});

	void inspectFossil(class_1799 drop, class_2680 blockState, @Nullable class_1657 player, class_1799 tool);
}
