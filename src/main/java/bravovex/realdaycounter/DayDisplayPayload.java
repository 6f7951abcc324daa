/*
 * Carries the day number from server to client as a single int. CODEC pairs the private write
 * method with the private buffer constructor, and ID, made from "day_display", is what the server
 * registers and the client's receiver matches.
 */
package bravovex.realdaycounter;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record DayDisplayPayload(int day) implements class_8710 {
    public static final class_8710.class_9154<DayDisplayPayload> ID = class_8710.method_56483("day_display");
    public static final class_9139<class_2540, DayDisplayPayload> CODEC = class_8710.method_56484((value, buf) -> value.write(buf), DayDisplayPayload::new);

    private DayDisplayPayload(class_2540 buf) {
        this(buf.readInt());
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    private void write(class_2540 buf) {
        buf.method_53002(this.day);
    }
}
