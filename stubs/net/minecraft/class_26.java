// Stand-in for the game's persistent state manager: each state is <id>.dat, key=value lines, in a folder.
package net.minecraft;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class class_26 {
    private final Path dir;
    private final Map<String, class_18> loaded = new HashMap<>();
    private final class_7225.class_7874 lookup = new class_7225.class_7874() {};

    public class_26(Path dir) {
        this.dir = dir;
    }

    private Path file(String id) {
        return dir.resolve(id + ".dat");
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        // Reads a key=value file and parses every value as a long, where the game reads an NBT
        // file.
        return (T) loaded.computeIfAbsent(id, key -> {
            if (!Files.exists(file(key))) {
                return type.constructor().get();
            }
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(file(key))) {
                properties.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            class_2487 nbt = new class_2487();
            properties.forEach((name, value) -> nbt.method_10544((String) name, Long.parseLong((String) value)));
            return type.fromNbt().apply(nbt, lookup);
        });
    }

    public void save() throws IOException {
        Files.createDirectories(dir);
        for (Map.Entry<String, class_18> entry : loaded.entrySet()) {
            if (entry.getValue().dirty) {
                Properties properties = new Properties();
                entry.getValue().method_75(new class_2487(), lookup).values.forEach((name, value) -> properties.setProperty(name, "" + value));
                try (Writer writer = Files.newBufferedWriter(file(entry.getKey()))) {
                    properties.store(writer, null);
                }
                entry.getValue().dirty = false;
            }
        }
    }
}
