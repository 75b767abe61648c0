/*
 * Darkens packed RGBA8888 colours by scaling red, green and blue towards zero.
 */
package colors;

/**
 * Colour arithmetic on RGBA8888 ints.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour darkened by the given percent (0 leaves it, 100 gives black); alpha is kept. */
    public static int shade(int rgba, float percent) {
        // Example: 0x804020FF at 50 percent gives 0x402010FF; the alpha byte is copied unchanged.
        float factor = 1f - percent / 100f;
        int r = Math.round(((rgba >>> 24) & 0xff) * factor);
        int g = Math.round(((rgba >>> 16) & 0xff) * factor);
        int b = Math.round(((rgba >>> 8) & 0xff) * factor);
        return (r << 24) | (g << 16) | (b << 8) | (rgba & 0xff);
    }
}
