/*
 * Stores a rectangular board in two flat int grids of the same dimension, one for piece codes and
 * one for placement order. Codes become pieces through the PieceFactory only when read. Reads go
 * through IntGrid.getValue, while removePiece writes the values arrays directly at the row-major
 * index from IndexUtils.
 */
package app.gameboard;

import app.grid.IntGrid;
import app.indexing.IndexUtils;

import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

/**
 * Keeps per cell the piece code (-1 when empty) and the order in which it was placed (-1 when
 * empty); moveCounter is the order the next piece gets.
 */
public final class ArrayPieceBoard<PIECE> implements PieceBoard<PIECE> {

    public final IntGrid pieces;
    public final IntGrid moveOrder;
    public final PieceFactory<PIECE> pieceFactory;
    public int moveCounter;

    public ArrayPieceBoard(PieceFactory<PIECE> pieceFactory, Dimension dimension) {
        this(new IntGrid(dimension), new IntGrid(dimension), pieceFactory, 0);
        // Both grids are filled with -1 so a new board reads as empty; the four-argument
        // constructor takes the grids and counter as they are.
        pieces.fill(-1);
        moveOrder.fill(-1);
    }

    public ArrayPieceBoard(IntGrid pieces, IntGrid moveOrder, PieceFactory<PIECE> pieceFactory,
            int moveCounter) {
        this.pieces = pieces;
        this.moveOrder = moveOrder;
        this.pieceFactory = pieceFactory;
        this.moveCounter = moveCounter;
    }

    @Override
    public Dimension getDimension() {
        return pieces.dimension;
    }

    @Override
    public PIECE getPiece(Cell cell) {
        int code = pieces.getValue(cell);
        // Any negative code reads as empty, so the PieceFactory never sees -1.
        return code < 0 ? null : pieceFactory.fromInt(code);
    }

    @Override
    public boolean isEmpty(Cell cell) {
        return pieces.getValue(cell) < 0;
    }

    @Override
    public boolean isInBounds(Cell cell) {
        return pieces.dimension.isValid(cell);
    }

    public boolean canPlace(Cell cell) {
        // Bounds are checked first, so isEmpty never reads a cell outside the grid.
        return isInBounds(cell) && isEmpty(cell);
    }

    /**
     * Empties the cell of the last piece placed, so the next piece takes its order.
     */
    public void removePiece(Cell cell) {
        pieces.values[IndexUtils.indexOf(cell, pieces.dimension)] = -1;
        moveOrder.values[IndexUtils.indexOf(cell, moveOrder.dimension)] = -1;
        // Nothing is checked here: the cell is cleared and the counter is decremented even when
        // the cell was already empty.
        moveCounter--;
    }
}
