package bravovex.realdaycounter;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Empty client entry point; it registers nothing.
 */
@Environment(EnvType.CLIENT)
public class RealdaycounterClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
