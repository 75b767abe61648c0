/*
 * Read-only view of a board, generic over piece, coordinate and dimension types, so boards with
 * different coordinate systems share one contract.
 */
package app.gameboard;

import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.DimensionType;

/**
 * Read access to the pieces on a board.
 */
public interface Board<PIECE, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    DIM getDimension();

    /**
     * The piece on the position, or null when it is empty.
     */
    PIECE getPiece(COORD coordinate);

    boolean isEmpty(COORD coordinate);
}
