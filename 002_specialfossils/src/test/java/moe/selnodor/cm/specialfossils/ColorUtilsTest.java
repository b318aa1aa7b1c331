/*
 * Checks that four colours survive the round trip from sRGB to Okhsl and back, exactly after
 * rounding to 8-bit channels. It also checks that brighter raises lightness without moving hue,
 * and checks pure red's Okhsl values.
 */
package moe.selnodor.cm.specialfossils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import moe.selnodor.cm.specialfossils.datagen.util.ColorUtils;

import org.junit.jupiter.api.Test;

class ColorUtilsTest {
    @Test
    void okhslConversion() {
        for (Color color : new Color[]{new Color(0x55FFFF), new Color(0x55FF55), new Color(0xFF55FF), new Color(0x8B4513)}) {
            ColorUtils.Okhsl okhsl = ColorUtils.Okhsl.fromRGB(new ColorUtils.sRGB(color));
            assertEquals(color, okhsl.toSrgb().toColor());
            ColorUtils.Okhsl brighter = okhsl.brighter();
            assertTrue(brighter.l() > okhsl.l());
            assertEquals(okhsl.h(), brighter.h(), 1e-12);
        }
        // Pure red lies on the gamut edge, so its saturation is expected to be 1.
        ColorUtils.Okhsl red = ColorUtils.Okhsl.fromRGB(new ColorUtils.sRGB(Color.RED));
        assertEquals(0.0812, red.h(), 1e-3);
        assertEquals(1.0, red.s(), 1e-3);
        assertEquals(0.568, red.l(), 1e-3);
    }
}
