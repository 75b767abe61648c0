/*
 * Holds one placement in final fields; piece and cell are typed Object, so readers must cast them.
 */
package app.pieces;

/**
 * A piece placed by a move: the move's index, the piece and the cell it went to.
 */
public class PieceResult {
    public final int index;
    public final Object piece;
    public final Object cell;

    public PieceResult(int index, Object piece, Object cell) {
        this.index = index;
        this.piece = piece;
        this.cell = cell;
    }
}
