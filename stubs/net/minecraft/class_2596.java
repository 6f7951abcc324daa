// Stand-in for the game's packet and its codec factory.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_2596<T> {
    class_9145<? extends class_2596<T>> method_55846();

    void method_11054(T listener);

    static <B, P extends class_2596<?>> class_9139<B, P> method_56443(BiConsumer<P, B> encoder, Function<B, P> decoder) {
        return new class_9139<>(encoder, decoder);
    }
}
