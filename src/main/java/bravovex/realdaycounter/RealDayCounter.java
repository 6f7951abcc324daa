package bravovex.realdaycounter;

import java.time.temporal.ChronoUnit;
import java.util.Date;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RealDayCounter implements ModInitializer {
    public static final String MOD_ID = "realdaycounter";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Sends on every join, so a reconnecting player sees the title again.
        ServerPlayConnectionEvents.JOIN.register((serverPlayNetworkHandler, packetSender, minecraftServer) -> {
            // When a player joins, send them a payload to display the current day
            StateSaverLoader state = StateSaverLoader.getServerState(minecraftServer);
            // ChronoUnit.DAYS counts whole 24-hour spans, and the +1 makes the creation day Day 1;
            // created 36 hours ago gives 1 + 1 = Day 2. The cast truncates to int.
            ServerPlayNetworking.send(serverPlayNetworkHandler.field_14140, new DayDisplayPayload((int) (ChronoUnit.DAYS.between(state.worldCreationDate.toInstant(), new Date().toInstant()) + 1)));
        });

        //register the custom payload
        PayloadTypeRegistry.playS2C().register(DayDisplayPayload.ID, DayDisplayPayload.CODEC);

        LOGGER.info("Real Day Counter Initialized: Cat shenanigans shall commence");
    }
}
