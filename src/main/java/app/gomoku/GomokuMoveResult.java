/*
 * Value object pairing the piece a move placed with the indexes it flipped, usable wherever a
 * MoveAnimation is expected. Both fields are stored as given.
 */
package app.gomoku;

import app.pieces.PieceResult;

import java.util.List;

/**
 * What a move did on the board: the piece it placed and the indexes of the pieces it flipped.
 */
public class GomokuMoveResult implements app.animation.MoveAnimation {
    public final PieceResult move;
    public final List<Integer> flips;

    public GomokuMoveResult(PieceResult move, List<Integer> flips) {
        this.move = move;
        this.flips = flips;
    }
}
