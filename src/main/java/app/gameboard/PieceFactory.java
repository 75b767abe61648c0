/*
 * ArrayPieceBoard calls it only for non-negative codes.
 */
package app.gameboard;

/**
 * Turns the int code a board stores back into a piece.
 */
public interface PieceFactory<PIECE> {

    PIECE fromInt(int code);
}
