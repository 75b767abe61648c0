/*
 * Fixes the coordinate type to Cell and adds the bounds check that neighbour walks rely on.
 */
package app.gameboard;

import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

/**
 * A board of cells on a rectangular grid.
 */
public interface PieceBoard<PIECE> extends Board<PIECE, Cell, Dimension> {

    boolean isInBounds(Cell cell);
}
