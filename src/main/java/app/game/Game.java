/*
 * Contract for a two-player game over a typed board. Callers read the board, move list and status,
 * play with apply, step back with canUndo and undo, or start over with reset. isLegalMove accepts
 * any PieceMove, so a move of another type can be tested, while apply takes only the game's own
 * MOVE type.
 */
package app.game;

import app.gameboard.Board;
import app.status.GameStatus;

import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.DimensionType;

import java.util.List;

/**
 * A two-player board game: its board, the moves played, whose turn it is and how it stands.
 */
public interface Game<PIECE, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

    Board<PIECE, COORD, DIM> getBoard();

    List<MOVE> getMoves();

    int getNumMoves();

    GameSide getCurrentSide();

    GameStatus getStatus();

    /**
     * False for a move the rules refuse now, including any move after the game is over.
     */
    boolean isLegalMove(PieceMove move);

    /**
     * Plays a move of the side to move and updates the status.
     */
    void apply(MOVE move);

    boolean canUndo();

    /**
     * Takes back the last move; false when there is none.
     */
    boolean undo();

    /**
     * Back to an empty board with the same config.
     */
    void reset();
}
