// Stand-in for the game's custom payload, its id and its codec factory.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    static <T extends class_8710> class_9154<T> method_56483(String name) {
        return new class_9154<>(class_2960.method_60655("minecraft", name));
    }

    static <B extends class_2540, T extends class_8710> class_9139<B, T> method_56484(BiConsumer<T, B> encoder, Function<B, T> decoder) {
        return new class_9139<>(encoder, decoder);
    }

    record class_9154<T extends class_8710>(class_2960 id) {
    }
}
