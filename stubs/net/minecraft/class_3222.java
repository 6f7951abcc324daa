// Stand-in for the game's server player, whose connection leads to a client's listener.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_2602 connection;

    public class_3222(class_2602 connection) {
        this.connection = connection;
    }
}
