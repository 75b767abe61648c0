/*
 * Holds the two providers a BoardController needs, failing at construction when either is null;
 * BoardControllerProvider also uses checkNotNull on each value they yield.
 */
package app.boardscreen;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import engine.GameRules;
import javax.inject.Provider;
import moves.MoveGenerator;

/**
 * What a BoardController is built from: the rules and the moves of the game.
 */
public final class BoardControllerFactory {
    public final Provider<GameRules> rulesProvider;
    public final Provider<MoveGenerator<GomokuPieceMove>> movesProvider;

    public BoardControllerFactory(Provider<GameRules> rulesProvider, Provider<MoveGenerator<GomokuPieceMove>> movesProvider) {
        this.rulesProvider = checkNotNull(rulesProvider, 1);
        this.movesProvider = checkNotNull(movesProvider, 2);
    }

    /**
     * Returns the reference itself so the check and the assignment fit in one expression; the
     * index only goes into the exception message.
     */
    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException("Argument is null. Argument index: " + index);
        }
        return reference;
    }
}
