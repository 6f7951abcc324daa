// Stand-in for the game's NBT compound, holding longs.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    final Map<String, Long> values = new HashMap<>();

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public long method_10537(String key) {
        return values.getOrDefault(key, 0L);
    }
}
