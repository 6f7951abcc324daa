/*
 * Keeps one creation timestamp as saved world data. getServerState fetches it from the overworld's
 * manager under the key "worldCreationDate". The type pairs the no-argument constructor with
 * fromNbt for loading a stored value. method_80 is called on every fetch, not only when the state
 * is first made.
 */
package bravovex.realdaycounter;

import java.util.Date;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

// Persists the date the world state was first created, stored with the overworld
public class StateSaverLoader extends class_18 {

    private static final class_18.class_8645<StateSaverLoader> type = new class_18.class_8645<>(StateSaverLoader::new, StateSaverLoader::fromNbt, null
    );

    /**
     * Defaults to the moment the object is built. fromNbt overwrites it, so only a state with
     * nothing stored keeps "now".
     */
    Date worldCreationDate = new Date();

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // Stored as epoch milliseconds from getTime, the same unit fromNbt passes back to new
        // Date(long).
        nbt.method_10544("worldCreationDate", worldCreationDate.getTime());

        return nbt;
    }


    public static StateSaverLoader fromNbt(class_2487 tag, class_7225.class_7874 registryLookup) {
        StateSaverLoader state = new StateSaverLoader();

        state.worldCreationDate = new Date(tag.method_10537("worldCreationDate"));

        return state;
    }

    public static StateSaverLoader getServerState(MinecraftServer server) {
        class_26 manager = server.method_3847(class_1937.field_25179).method_17983();

        StateSaverLoader state = manager.method_17924(type, "worldCreationDate");

        state.method_80();

        return state;
    }
}
