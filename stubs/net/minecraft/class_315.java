// Stand-in for the game's options: the text background opacity, 0 while it is off.
package net.minecraft;

public class class_315 {
    public float textBackgroundOpacity;

    public int method_19345(float fallback) {
        // The game picks the fallback by its chat-only option, not by zero.
        return (int) ((textBackgroundOpacity > 0 ? textBackgroundOpacity : fallback) * 255) << 24;
    }
}
