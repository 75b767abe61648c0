package app.gomoku;

import app.game.Game;
import app.piece.GomokuPiece;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import n2.MoveResult;

/**
 * Represents a state of a Gomoku game.
 */
public interface GomokuGame
        extends Game<GomokuPiece, Cell, Dimension, GomokuPieceMove> {

    /**
     * Sets the rule and dimension config.
     */
    void setConfig(GomokuDimensionConfig config);

    /**
     * Plays a pseudo-random opening.
     * The opening depends on the date.
     */
    void playDailyOpening();

    /**
     * Blocked cells are excluded from play even when empty.
     */
    boolean isBlocked(Cell cell);

    /**
     * Playable means empty and not blocked.
     */
    boolean isPlayable(Cell cell);

    /**
     * Cell of the most recent move, or null before any move.
     */
    Cell getLastCell();

    /**
     * Applies a move to the game.
     *
     * @return the played cell together with the lines through it that reach the winning length.
     */
    MoveResult playMove(GomokuPieceMove move);
}
