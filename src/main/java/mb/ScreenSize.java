/*
 * Immutable layout size; the two-argument constructor derives scale from width against the
 * reference width.
 */
package mb;

/**
 * The size a screen is laid out in: width and height in world units and their scale against the
 * 720-unit reference width.
 */
public final class ScreenSize {
    public static final float REFERENCE_WIDTH = 720f;

    public final float width;
    public final float height;
    public final float scale;

    public ScreenSize(float width, float height) {
        // Example: width 1080 gives scale 1080 / 720 = 1.5, and width 360 gives 0.5.
        this(width, height, width / REFERENCE_WIDTH);
    }

    public ScreenSize(float width, float height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScreenSize)) return false;
        ScreenSize other = (ScreenSize) o;
        return width == other.width && height == other.height && scale == other.scale;
    }

    @Override
    public int hashCode() {
        // Scale is left out of the hash, which stays consistent with equals because equal sizes
        // always have equal widths and heights.
        return Float.hashCode(width) * 31 + Float.hashCode(height);
    }

    @Override
    public String toString() {
        // Shows only width and height, so two sizes with different scales print alike.
        return width + "x" + height;
    }
}
