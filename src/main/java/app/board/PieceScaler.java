/*
 * Returns the share of its cell at which a given piece is drawn.
 */
package app.board;

import pieces.Piece;

/**
 * How large a piece is drawn, as a share of its cell.
 */
public interface PieceScaler<P extends Piece> {
    float scaleOf(P piece);
}
