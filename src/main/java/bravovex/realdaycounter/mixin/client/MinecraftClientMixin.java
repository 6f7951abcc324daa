/*
 * Drives the title countdown by calling clientTick at the head of the client's tick method. The
 * fade and hold lengths in TitleRenderer count these calls.
 */
package bravovex.realdaycounter.mixin.client;

import bravovex.realdaycounter.RealDayCounterClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
@Environment(EnvType.CLIENT)
public class MinecraftClientMixin {

    @Inject(at = @At("HEAD"), method = "tick")
    private void tick(CallbackInfo ci) {
        RealDayCounterClient.titleManager.clientTick();
    }
}
