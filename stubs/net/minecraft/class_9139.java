// Stand-in for the game's packet codec: decodes a value from a buffer and encodes one into it.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record class_9139<B, V>(BiConsumer<V, B> encoder, Function<B, V> decoder) {
}
