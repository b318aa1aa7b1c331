package moe.selnodor.cm.fossildeposits;

import java.util.ArrayList;
import java.util.List;

import moe.selnodor.cm.fossildeposits.events.FossilExcavationEvents;

import net.minecraft.class_1657;

/** Loaded by the host's class loader: a listener that records each fossil-excavated event. */
public class EventRecorder {
    public static final List<String> EVENTS = new ArrayList<>();

    public static void register() {
        FossilExcavationEvents.FOSSIL_EXCAVATED.register((drop, state, player, tool) ->
                EVENTS.add(drop + " | " + state + " | " + (player == null ? null : ((class_1657) player).getName()) + " | " + tool));
    }
}
