/*
 * A read-only board view: its size and, for each coordinate, a nullable piece id.
 */
package app.state;

import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.Dimension;

/**
 * A position the board editor shows: the piece id on each cell.
 */
public interface BoardState {
    Dimension getDimension();

    /** The piece id on the coordinate, or null when it is empty. */
    Integer getPiece(Coordinate coordinate);
}
