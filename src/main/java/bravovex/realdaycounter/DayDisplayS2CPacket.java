/*
 * Holds a day number as a packet of one int, encoded through CODEC with write and the buffer
 * constructor and identified as realdaycounter:day_display. When applied to a listener, it does
 * not act on the day itself: it wraps the day in a DayDisplayPayload inside a class_2658 and hands
 * that to the listener.
 */
package bravovex.realdaycounter;

import net.minecraft.class_2596;
import net.minecraft.class_2598;
import net.minecraft.class_2602;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9145;

public class DayDisplayS2CPacket implements class_2596<class_2602> {

    private final int day;
    public static final class_9139<class_9129, DayDisplayS2CPacket> CODEC = class_2596.method_56443((packet, buf) -> packet.write(buf), DayDisplayS2CPacket::new);

    public DayDisplayS2CPacket(int day) {
        this.day = day;
    }

    public DayDisplayS2CPacket(class_9129 buf) {
        day = buf.readInt();
    }

    private void write(class_9129 buf) {
        buf.method_53002(day);
    }

    @Override
    public class_9145<? extends class_2596<class_2602>> method_55846() {
        return new class_9145(class_2598.field_11942, class_2960.method_60655("realdaycounter", "day_display"));
    }

    @Override
    public void method_11054(class_2602 listener) {
        // The listener gets a class_2658 built around a DayDisplayPayload, never this packet.
        new class_2658(new DayDisplayPayload(this.day)).method_53024(listener);
    }
}
