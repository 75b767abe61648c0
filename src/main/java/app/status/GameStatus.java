/*
 * Four outcomes, with helpers to build one from a winning side and to read the winner back.
 */
package app.status;

import com.popoko.serializable.side.GameSide;

/**
 * Whether a game goes on, is drawn, or was won and by whom.
 */
public enum GameStatus {
    ONGOING,
    DRAW,
    FIRST_WON,
    SECOND_WON;

    public static GameStatus wonBy(GameSide side) {
        // Any side other than FIRST maps to SECOND_WON, null included.
        return side == GameSide.FIRST ? FIRST_WON : SECOND_WON;
    }

    public boolean isOver() {
        // DRAW counts as over as well.
        return this != ONGOING;
    }

    /**
     * The winning side, or null when the game goes on or is drawn.
     */
    public GameSide getWinner() {
        return this == FIRST_WON ? GameSide.FIRST : this == SECOND_WON ? GameSide.SECOND : null;
    }
}
