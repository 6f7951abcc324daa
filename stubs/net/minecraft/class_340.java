// Stand-in for the game's debug HUD, shown while F3 is on.
package net.minecraft;

public class class_340 {
    public boolean shown;

    public boolean method_53536() {
        return shown;
    }
}
