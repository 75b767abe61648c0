/*
 * Immutable x and y of one touch, already relative to the board.
 */
package touch;

/**
 * A touch point in board-local coordinates.
 */
public class TouchEvent {
    public final float x;
    public final float y;

    public TouchEvent(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
