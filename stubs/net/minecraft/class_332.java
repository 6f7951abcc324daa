// Stand-in for the game's draw context: records the texts and fills of a frame.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text \"%s\" at %d,%d colour %08x", text, x, y, color));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d to %d,%d colour %08x", x1, y1, x2, y2, color));
    }
}
