/*
 * Backed by two IntGrids of the same dimension that a change must update together, as remove()
 * does. Reads of piece and emptiness go through pieces alone.
 */
package app.state;

import app.grid.IntGrid;

import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.Dimension;

/**
 * The board editor's position: a piece id per cell (-1 when empty) and the order each piece was
 * placed in (-1 when empty); nextOrder is the order the next placed piece gets.
 */
public final class EditableBoardState implements BoardState {
    public final IntGrid pieces;
    public final IntGrid order;
    /**
     * Starts at 0, the default for an int field.
     */
    public int nextOrder;

    public EditableBoardState(Dimension dimension) {
        pieces = new IntGrid(dimension);
        order = new IntGrid(dimension);
        // The fills make every cell read as empty through isEmptyCell and getPiece.
        pieces.fill(-1);
        order.fill(-1);
    }

    @Override
    public Dimension getDimension() {
        return pieces.dimension;
    }

    public boolean contains(Coordinate coordinate) {
        // A non-Cell coordinate counts as off the board, so contains returns false where isEmpty
        // and getPiece would throw ClassCastException.
        return coordinate instanceof Cell && pieces.dimension.isValid((Cell) coordinate);
    }

    public boolean isEmpty(Coordinate coordinate) {
        return isEmptyCell((Cell) coordinate);
    }

    public boolean isEmptyCell(Cell cell) {
        // Any negative id counts as empty, not only -1.
        return pieces.getValue(cell) < 0;
    }

    @Override
    public Integer getPiece(Coordinate coordinate) {
        int piece = pieces.getValue((Cell) coordinate);
        // Maps the sentinel to null: a cell holding 3 returns 3, and a cell holding -1 returns
        // null.
        return piece < 0 ? null : piece;
    }

    public void remove(Coordinate coordinate) {
        Cell cell = (Cell) coordinate;
        // Each grid is indexed with its own dimension; both come from the same constructor
        // argument, so the two indexes match.
        pieces.values[app.indexing.IndexUtils.indexOf(cell, pieces.dimension)] = -1;
        order.values[app.indexing.IndexUtils.indexOf(cell, order.dimension)] = -1;
    }
}
