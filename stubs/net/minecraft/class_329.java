// Stand-in for the game's in-game HUD.
package net.minecraft;

import net.fabricmc.loader.Launcher;

public class class_329 {
    public void render(class_332 context, class_9779 tickCounter) {
        Launcher.head(this, "render", context, tickCounter);
    }
}
