// Stand-in for the game's world, holding its persistent state manager.
package net.minecraft;

public class class_1937 {
    public static final String field_25179 = "minecraft:overworld";
    private final class_26 manager;

    public class_1937(class_26 manager) {
        this.manager = manager;
    }

    public class_26 method_17983() {
        return manager;
    }
}
