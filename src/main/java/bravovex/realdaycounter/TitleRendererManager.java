/*
 * Client-side holder of the latest day and its one TitleRenderer. updateTitle builds "Real Day N"
 * and starts the title, clientTick advances its timer, and renderTitle draws it each frame.
 */
package bravovex.realdaycounter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class TitleRendererManager {
    /**
     * Stays -1 until the first payload arrives. updateTitle prints whatever value is set.
     */
    public int day = -1;
    public final TitleRenderer titleRenderer = new TitleRenderer(1);

    public void clientTick() {

        titleRenderer.tick();
    }

    public void renderTitle(class_332 context, float partialTicks) {
        // hidden while the debug overlay is shown
        if (!class_310.method_1551().method_53526().method_53536()) {
            titleRenderer.renderText(partialTicks, context);
        }
    }
    public void playerTick(class_1657 player) {

    }

    public void updateTitle() {
        titleRenderer.displayTitle(class_2561.method_43470("Real Day " + day));
    }
}
