/*
 * Client entry point that owns the one TitleRendererManager, which both mixins reach through this
 * static field. On each DayDisplayPayload it stores the day and restarts the title.
 */
package bravovex.realdaycounter;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class RealDayCounterClient implements ClientModInitializer {
    public static TitleRendererManager titleManager = new TitleRendererManager();
    @Override
    public void onInitializeClient() {
        //receive the payload from the packet and displays it
        ClientPlayNetworking.registerGlobalReceiver(DayDisplayPayload.ID, (dayDisplayPayload, context) -> {
            // Must run on the client thread
            context.client().execute(() -> {
                // The day must be set before updateTitle, because updateTitle reads it to build
                // the text.
                titleManager.day = dayDisplayPayload.day();
                titleManager.updateTitle();
            });
        });
    }
}
