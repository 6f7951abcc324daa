// Replacement for Fabric API's server play networking: sends a payload through its codec to the player's client.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;
import net.minecraft.class_2658;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_3222 player, class_8710 payload) {
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Unregistered payload " + payload.method_56479().id());
        }
        class_9129 buf = new class_9129(Unpooled.buffer());
        codec.encoder().accept(payload, buf);
        // Decodes at once and hands the packet straight to the client listener, with no connection
        // in between.
        new class_2658(codec.decoder().apply(buf)).method_53024(player.connection);
    }
}
