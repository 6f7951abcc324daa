// Stand-in for the game's text renderer: every glyph is 6 pixels wide.
package net.minecraft;

public class class_327 {
    public int method_27525(class_2561 text) {
        // Each character counts 6 here, while real glyph widths vary.
        return text.method_54160().length() * 6;
    }
}
