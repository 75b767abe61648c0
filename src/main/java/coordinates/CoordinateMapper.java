/*
 * Receives board input already resolved to cells: presses and releases with a secondary flag,
 * taps, piece selection with a count and a drag flag, and steps of the selection by a Direction.
 */
package coordinates;

import com.popoko.serializable.tile.Coordinate;
import direction.Direction;
import touch.TouchEvent;

/**
 * Takes the board's touches, releases, taps and flings by cell (app.boardscreen.BoardController).
 */
public interface CoordinateMapper<COORD> {
    void touchDown(Coordinate coordinate, TouchEvent event, boolean secondary);

    void touchUp(Coordinate coordinate, TouchEvent event, boolean secondary);

    void select(Coordinate coordinate);

    void selectPiece(Coordinate coordinate, int count, boolean secondary, boolean drag);

    void moveSelection(Direction direction);
}
