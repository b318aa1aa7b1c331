// Stand-in for Minecraft 1.21.1 net.minecraft.server.command.ServerCommandSource (class_2168): who runs a
// command (a player, or the console), with the lines it sends back.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private static final DynamicCommandExceptionType REQUIRES_PLAYER = new DynamicCommandExceptionType(x -> "A player is required to run this command here");

    private final MinecraftServer server;
    private final class_3222 player;
    private final int permissionLevel;
    private final Consumer<String> output;

    public class_2168(MinecraftServer server, class_3222 player, int permissionLevel, Consumer<String> output) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
        this.output = output;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw REQUIRES_PLAYER.create(null);
        return player;
    }

    /**
     * Always the server's overworld here; Minecraft returns the world the source is in.
     */
    public class_3218 method_9225() {
        return server.method_30002();
    }

    public class_243 method_9222() {
        return player != null ? player.method_19538() : new class_243(0, 0, 0);
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    /**
     * Ignores broadcastToOps, so no operators are told, unlike Minecraft.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.accept(feedback.get().toString());
    }

    /**
     * Sent without Minecraft's red formatting.
     */
    public void method_9213(class_2561 message) {
        output.accept(message.toString());
    }
}
