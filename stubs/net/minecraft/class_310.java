// Stand-in for the game's client, on one thread.
package net.minecraft;

import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.Launcher;

public class class_310 implements Executor {
    private static final class_310 INSTANCE = new class_310();
    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690 = new class_315();
    public final class_2602 listener = ClientPlayNetworking::receive;
    private final class_1041 window = new class_1041(427, 240);
    private final class_340 debugHud = new class_340();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable task) {
        // Runs every task at once on the caller, where the game queues tasks sent from other
        // threads.
        task.run();
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_340 method_53526() {
        return debugHud;
    }

    public void tick() {
        Launcher.head(this, "tick");
    }
}
