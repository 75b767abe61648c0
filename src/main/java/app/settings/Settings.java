/*
 * An immutable four-sided margin value; DEFAULT reserves nothing on any side.
 */
package app.settings;

/**
 * The margins, in world units, kept free around the screens on each side of the stage.
 */
public final class Settings {
    public static final Settings DEFAULT = new Settings(0f, 0f, 0f, 0f);

    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public Settings(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        // Prints in the order left, right, top, bottom: new Settings(1, 2, 3, 4) prints [1.0, 2.0,
        // 3.0, 4.0].
        return "[" + left + ", " + right + ", " + top + ", " + bottom + "]";
    }
}
