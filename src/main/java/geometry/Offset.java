/*
 * Holds horizontal and vertical padding as floats, so a padding can be a fraction of a cell.
 */
package geometry;

/**
 * Padding around the board, counted in cells and split evenly on both sides.
 */
public final class Offset {
    public final float horizontal;
    public final float vertical;

    public Offset(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
