/*
 * Draws one line of text on the HUD with a fade-in, a hold and a fade-out, all measured in ticks.
 * displayTitle sets the text and loads titleTimer with the whole span, and tick counts it down.
 * renderText runs each frame: it turns the remaining time, smoothed by the partial tick, into an
 * opacity, then draws a backdrop and the text, scaled and offset from the screen centre.
 */
package bravovex.realdaycounter;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class TitleRenderer {
	public class_2561 displayedTitle;
	public int titleTimer;
	public int cooldownTimer;
	public int maxRecentListSize;

	public boolean enabled;
	public int titleFadeInTicks;
	public int titleDisplayTime;
	public int titleFadeOutTicks;
	public int titleTextcolor;
	public String titleDefaultTextColor;
	public boolean showTextShadow;

	public float titleTextSize;
	public int titleXOffset;
	public int titleYOffset;
	public boolean isTextCentered;

	public TitleRenderer(int maxRecentListSize) {
		this.displayedTitle = null;
		this.titleTimer = 0;
		this.cooldownTimer = 0;
		this.maxRecentListSize = maxRecentListSize;

		enabled = true;
		titleFadeInTicks = 30;
		titleDisplayTime = 40;
		titleFadeOutTicks = 30;
		setColor("ffffff");
		titleDefaultTextColor = "ffffff";
		showTextShadow = true;
		titleTextSize = 2.1F;
		titleXOffset = -26;
		titleYOffset = -64;
		isTextCentered = true;
	}

	public void renderText(float partialTicks, class_332 guiGraphics) {
		if (displayedTitle != null && titleTimer > 0) {
			// Remaining time between ticks. With titleTimer 10 and partialTicks 0.5, it is 9.5.
			float age = titleTimer - partialTicks;
			int opacity = 255;
			// Fade-in applies while the timer is above fade-out plus hold (70 with the defaults).
			// At timer 85, elapsed is 100 - 85 = 15, so opacity is 15*255/30 = 127. Between the
			// two branches, opacity stays 255.
			if (titleTimer > titleFadeOutTicks + titleDisplayTime) {
				float elapsed = titleFadeInTicks + titleDisplayTime + titleFadeOutTicks - age;
				opacity = (int) (elapsed * 255.0F / titleFadeInTicks);
			}

			if (titleTimer <= titleFadeOutTicks) {
				// Fade-out: age 15 gives 15*255/30 = 127, falling toward 0.
				opacity = (int) (age * 255.0F / titleFadeOutTicks);
			}

			// Clamped so the shift into the alpha byte gets a value from 0 to 255.
			opacity = Math.min(Math.max(opacity, 0), 255);

			// Frames with opacity 16 or less are skipped entirely.
			if (opacity > 16) {
				guiGraphics.method_51448().method_22903();
				if (isTextCentered) {
					guiGraphics.method_51448().method_22904((double) class_310.method_1551().method_22683().method_4486() / 2, (double) class_310.method_1551().method_22683().method_4502() / 2, 0);
				}
				RenderSystem.enableBlend();

				RenderSystem.defaultBlendFunc();

				// Each of the two pushes has its own pop at the end. Because the scale is applied
				// after the centring translation, the offsets are in scaled units: -64 at scale
				// 2.1 lands about 134 pixels above the centre.
				guiGraphics.method_51448().method_22903();
				guiGraphics.method_51448().method_22905(titleTextSize, titleTextSize, titleTextSize);

				// opacity moved into the alpha byte of an ARGB color
				int alpha = opacity << 24 & -16777216;

				// Width is measured unscaled and drawn inside the scale, so -titleWidth/2 centres
				// the text on the origin.
				int titleWidth = class_310.method_1551().field_1772.method_27525(displayedTitle);
				drawBackdrop(guiGraphics, -10, titleWidth, titleTextcolor | alpha);
				int xOffset = isTextCentered ? (titleXOffset + (-titleWidth / 2)) : titleXOffset;
				guiGraphics.method_51433(class_310.method_1551().field_1772, displayedTitle.method_54160(), xOffset, titleYOffset, (titleTextcolor | alpha), showTextShadow);
				guiGraphics.method_51448().method_22909();
				RenderSystem.disableBlend();
				guiGraphics.method_51448().method_22909();

			}
		}
	}

	public void tick() {
		if (titleTimer > 0) {
			titleTimer--;
			if (titleTimer <= 0) {
				// Only the timer is zeroed. displayedTitle stays set, and the titleTimer > 0 check
				// in renderText alone hides it.
				clearTimer();
			}
		}
		if (cooldownTimer > 0)
			cooldownTimer--;
	}

	public void displayTitle(class_2561 titleText) {
		displayedTitle = titleText;
		// With the defaults, the span is 30 + 40 + 30 = 100 ticks.
		titleTimer = titleFadeInTicks + titleDisplayTime + titleFadeOutTicks;
	}

	public void clearTimer() {
		titleTimer = 0;
	}

	public void setColor(String textColor) {
		try {
			// Parsing as a long and then casting lets eight-digit hex with the high bit set still
			// fit an int. Any parse failure falls back to 0xffffff.
			titleTextcolor = (int) Long.parseLong(textColor, 16);
		}
		catch (Exception e) {
			titleTextcolor = 16777215;
		}
	}

	protected void drawBackdrop(class_332 guiGraphics, int yOffset, int width, int color) {
		int textBackgroundColor = class_310.method_1551().field_1690.method_19345(0.0F);
		// A zero colour from the options skips the backdrop.
		if (textBackgroundColor != 0) {
			int xOffset = -width / 2;
			// The box pads the text by 2 pixels and is 9 pixels tall inside. Its alpha is the
			// option's alpha scaled by the text's: 128 with text alpha 127 gives 128*127/255 = 63.
			guiGraphics.method_25294(xOffset - 2, yOffset - 2, xOffset + width + 2, yOffset + 9 + 2, (textBackgroundColor >>> 24) * (color >>> 24) / 255 << 24 | textBackgroundColor & 0xffffff);
		}
	}
}
