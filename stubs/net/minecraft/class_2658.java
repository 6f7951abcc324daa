// Stand-in for the game's custom payload S2C packet.
package net.minecraft;

public record class_2658(class_8710 payload) {
    public void method_53024(class_2602 listener) {
        listener.onCustomPayload(this);
    }
}
