/*
 * Static helper that wraps a packed RGBA8888 int in a new libGDX Color on each call.
 */
package config;

import com.badlogic.gdx.graphics.Color;

/**
 * Turns the palette's RGBA8888 ints into libGDX colours.
 */
public final class ColorConverter {
    /**
     * The private constructor keeps this helper from being instantiated.
     */
    private ColorConverter() {
    }

    public static Color toColor(int rgba) {
        return new Color(rgba);
    }
}
