/*
 * A TouchEvent built from just an x and a y.
 */
package layout;

import touch.TouchEvent;

/**
 * A point on the board, in board-local coordinates.
 */
public class Point extends TouchEvent {

    public Point(float x, float y) {
        super(x, y);
    }
}
