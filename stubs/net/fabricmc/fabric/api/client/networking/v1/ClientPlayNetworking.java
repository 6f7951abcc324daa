// Replacement for Fabric API's client play networking: hands each received payload to the receiver of its id.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2658;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    /**
     * Registering an id again replaces its receiver here, whereas Fabric API keeps the first and
     * returns false.
     */
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(id, handler);
    }

    @SuppressWarnings("unchecked")
    public static void receive(class_2658 packet) {
        ((PlayPayloadHandler<class_8710>) RECEIVERS.get(packet.payload().method_56479())).receive(packet.payload(), () -> class_310.method_1551());
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
