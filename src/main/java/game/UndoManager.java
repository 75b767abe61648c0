/*
 * Bundles what an undo needs: providers of the undo and match states, the game engine, the move
 * history, and callbacks for failure feedback and for the view after a move is undone. It only
 * holds these references and runs no undo steps itself.
 */
package game;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import engine.GameEngine;

import javax.inject.Provider;

/**
 * What BoardScreen.performUndo works with: the game's state, the match, whose turn it is, the
 * move history, whether the computer thinks, and what shows the result.
 */
public class UndoManager<TYPE, COORD, DIM, MOVE> {
    /** Takes back the last move; false when there is none. */
    public interface History {
        boolean undoMove();
    }

    public interface Feedback {
        void reportFailure();
    }

    public interface View {
        void onUndone();
    }

    /**
     * Held as Providers, so these states are fetched whenever get is called rather than at
     * construction.
     */
    public final Provider<UndoState> stateProvider;
    public final Provider<MatchState> matchStates;
    public final GameEngine<Cell, Dimension, GomokuPieceMove> turns;
    public final History history;
    public final GameEngine<Cell, Dimension, GomokuPieceMove> engine;
    public final Feedback feedback;
    public final View view;

    public UndoManager(Provider<UndoState> stateProvider, Provider<MatchState> matchStates,
                       GameEngine<Cell, Dimension, GomokuPieceMove> engine, History history, Feedback feedback, View view) {
        this.stateProvider = stateProvider;
        this.matchStates = matchStates;
        // turns and engine are both set to the one engine passed in.
        this.turns = engine;
        this.history = history;
        this.engine = engine;
        this.feedback = feedback;
        this.view = view;
    }
}
