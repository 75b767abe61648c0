/*
 * Callback for board touches; the coordinate may be null, so implementations must check it before
 * use.
 */
package callbacks;

/**
 * Receives a board cell (null when outside the board) and the point it was touched at.
 */
public interface CellConsumer<COORD, POINT> {
    void accept(COORD coordinate, POINT event);
}
