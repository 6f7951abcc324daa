/*
 * Checks the mod end to end through the stub launcher. A server stub over a temporary world folder
 * sends the day on each join. The one shared client turns each received day into HUD text whose
 * alpha fades in, holds and fades out. Frames are taken one tick and one render at a time, and
 * each assertion counts frames from the latest receive.
 */
package bravovex.realdaycounter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_2658;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9129;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RealDayCounterTest {
    /**
     * One client for the whole JVM, so a test that changes its options or debug HUD flag sets them
     * back before it ends.
     */
    private final class_310 client = class_310.method_1551();
    /**
     * JUnit makes a fresh folder for each test, so a saved creation date never carries over from
     * another test.
     */
    @TempDir
    Path world;

    @BeforeAll
    static void load() throws Exception {
        // Runs the mod's entrypoints and installs its HEAD hooks; a second call returns at once,
        // so every test shares one load.
        Launcher.load();
    }

    private int join(MinecraftServer server) {
        // Cleared first so a join that sends nothing reads -1, not the day left by an earlier
        // join.
        RealDayCounterClient.titleManager.day = -1;
        server.join(client.listener);
        return RealDayCounterClient.titleManager.day;
    }

    private MinecraftServer serverWithSavedDate(String line) throws Exception {
        Files.createDirectories(world.resolve("data"));
        // The stub state manager reads this file as key=value lines, so worldCreationDate=<millis>
        // sets the saved date.
        Files.writeString(world.resolve("data/worldCreationDate.dat"), line);
        return new MinecraftServer(world);
    }

    // One client tick, then one HUD frame, as the launcher plays them.
    private List<String> frame() {
        client.tick();
        class_332 context = new class_332();
        new class_329().render(context, new class_9779(0));
        return context.drawn;
    }

    private void receive(int day) {
        new class_2658(new DayDisplayPayload(day)).method_53024(client.listener);
    }

    private static String text(int day, String alpha) {
        return "text \"Real Day " + day + "\" at -56,-64 colour " + alpha + "ffffff";
    }

    @Test
    void eachJoinIsSentTheDaysSinceCreationPlusOne() throws Exception {
        // 36 hours ago is one whole day since creation, so each join expects 1 + 1 = 2.
        MinecraftServer server = serverWithSavedDate("worldCreationDate=" + (System.currentTimeMillis() - 36 * 3600_000L));
        assertEquals(2, join(server));
        assertEquals(2, join(server));
    }

    @Test
    void newWorldIsDayOneAndKeepsItsCreationDateOnceSaved() throws Exception {
        MinecraftServer server = new MinecraftServer(world);
        assertEquals(1, join(server));
        long created = StateSaverLoader.getServerState(server).worldCreationDate.getTime();
        server.stop();
        // Checked with contains because Properties.store writes a timestamp comment line ahead of
        // the key.
        assertTrue(Files.readString(world.resolve("data/worldCreationDate.dat")).contains("worldCreationDate=" + created + "\n"));
        assertEquals(created, StateSaverLoader.getServerState(new MinecraftServer(world)).worldCreationDate.getTime());
        // An empty file holds no key, and the stub compound reads a missing key as 0.
        assertEquals(0, StateSaverLoader.getServerState(serverWithSavedDate("")).worldCreationDate.getTime());
    }

    @Test
    void receivedDayFadesInHoldsAndFadesOut() {
        receive(3);
        List<List<String>> frames = new ArrayList<>();
        for (int tick = 0; tick < 100; tick++) {
            frames.add(frame());
        }
        // Frame 0 and the last two frames are blank, so the title shows only on frames 1 to 97.
        assertEquals(List.of(List.of(), List.of(), List.of()), List.of(frames.get(0), frames.get(98), frames.get(99)));
        assertEquals(List.of(text(3, "11"), text(3, "f6"), text(3, "f6"), text(3, "11")),
                List.of(frames.get(1).get(0), frames.get(28).get(0), frames.get(70).get(0), frames.get(97).get(0)));
        // Frames 29 to 69, 41 in all, sit at full alpha between the fade-in and the fade-out.
        assertEquals(Collections.nCopies(41, List.of(text(3, "ff"))), frames.subList(29, 70));
    }

    @Test
    void newDayRestartsDebugHudHidesAndTextBackgroundAddsABackdrop() {
        receive(4);
        frame();
        receive(5);
        frame();
        // Receiving 5 restarts the count: one blank frame, then day 5 at the first fade step, as
        // frame 1 in the fade test.
        assertEquals(List.of(text(5, "11")), frame());
        client.method_53526().shown = true;
        // While the debug HUD is shown, nothing is drawn.
        assertEquals(List.of(), frame());
        client.method_53526().shown = false;
        client.field_1690.textBackgroundOpacity = 0.5F;
        // With a text background set, a fill is drawn before the text.
        assertEquals(List.of("fill -32,-12 to 32,1 colour 10000000", text(5, "22")), frame());
        // Set back because the client is shared with the other tests.
        client.field_1690.textBackgroundOpacity = 0;

        TitleRenderer renderer = new TitleRenderer(1);
        renderer.setColor("not hex");
        // A colour string that is not hex leaves the colour at white.
        assertEquals(0xffffff, renderer.titleTextcolor);
    }

    @Test
    void s2cPacketRoundTripsAndShowsItsDay() {
        class_9129 buf = new class_9129(Unpooled.buffer());
        // Encodes day 7 into a netty buffer, decodes it again and hands the decoded packet to the
        // client listener.
        DayDisplayS2CPacket.CODEC.encoder().accept(new DayDisplayS2CPacket(7), buf);
        DayDisplayS2CPacket.CODEC.decoder().apply(buf).method_11054(client.listener);
        frame();
        // Same timing as a direct receive: one blank frame, then the first fade step.
        assertEquals(List.of(text(7, "11")), frame());
    }
}
