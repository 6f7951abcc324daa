/*
 * Links the HUD render to TitleRendererManager through the static field in RealDayCounterClient.
 * Because the hook is injected at HEAD, the title is drawn before the rest of the HUD render
 * method runs.
 */
package bravovex.realdaycounter.mixin.client;

import bravovex.realdaycounter.RealDayCounterClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
@Environment(EnvType.CLIENT)
public class GuiMixin {
    // Draws the day title at the start of every HUD render
    @Inject(at = @At("HEAD"), method = "render")
    private void render(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // The value from method_60637(false) becomes partialTicks, which renderText subtracts from
        // titleTimer to smooth the fade between ticks.
        RealDayCounterClient.titleManager.renderTitle(context, tickCounter.method_60637(false));
    }
}
