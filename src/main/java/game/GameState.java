/*
 * Pairs a game with a copier that duplicates it, so copy can hand out a separate game while
 * keeping the unsent move. The of factory builds the Gomoku version, whose copier calls the
 * DefaultGomokuGame constructor that takes another DefaultGomokuGame.
 */
package game;

import app.game.Game;
import app.gomoku.DefaultGomokuGame;
import app.player.MoveMessage;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.Dimension;
import com.popoko.serializable.tile.DimensionType;

import java.util.function.UnaryOperator;

/**
 * The game being played, as the players see it, and the last move that still has to go out to a
 * network opponent.
 */
public final class GameState<COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

    public final Game<?, COORD, DIM, MOVE> game;

    public final UnaryOperator<Game<?, COORD, DIM, MOVE>> copier;

    /**
     * Carried over by copy, so a copy still knows which move is waiting to go out.
     */
    public MoveMessage pendingMove;

    public GameState(Game<?, COORD, DIM, MOVE> game, UnaryOperator<Game<?, COORD, DIM, MOVE>> copier) {
        this.game = game;
        this.copier = copier;
    }

    public static GameState<Cell, Dimension, GomokuPieceMove> of(DefaultGomokuGame game) {
        return new GameState<>(game, g -> new DefaultGomokuGame((DefaultGomokuGame) g));
    }

    /**
     * A state whose game can be played and undone without touching this one.
     */
    public GameState<COORD, DIM, MOVE> copy() {
        // The copier is shared between the original and the copy; only the game is duplicated.
        GameState<COORD, DIM, MOVE> copy = new GameState<>(copier.apply(game), copier);
        copy.pendingMove = pendingMove;
        return copy;
    }
}
