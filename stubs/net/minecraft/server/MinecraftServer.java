// Stand-in for the game's server: an overworld in a world folder, joins, a save on stop.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2602;
import net.minecraft.class_26;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

public class MinecraftServer {
    private final class_1937 overworld;

    public MinecraftServer(Path worldDir) {
        overworld = new class_1937(new class_26(worldDir.resolve("data")));
    }

    public class_1937 method_3847(String key) {
        return key.equals(class_1937.field_25179) ? overworld : null;
    }

    public void join(class_2602 client) {
        class_3222 player = new class_3222(client);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), payload -> ServerPlayNetworking.send(player, payload), this);
    }

    public void stop() throws IOException {
        // Saves only the overworld's states, while the game saves every world.
        overworld.method_17983().save();
    }
}
