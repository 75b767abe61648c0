/*
 * Not instantiable; it groups the nested Offset, whose constructor accepts x and y without storing
 * them.
 */
package app.layout;

/**
 * Placement of the editor's piece palette.
 */
public final class Palette {
    private Palette() {}

    /** Shift of the palette from its default place, in world units. */
    public static final class Offset {
        public Offset(float x, float y) {
        }
    }
}
