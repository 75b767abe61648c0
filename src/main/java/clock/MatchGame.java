/*
 * What the match clock needs from the game: whether it is over, and a way to end it for one side.
 */
package clock;

import com.popoko.serializable.side.GameSide;

/**
 * The game in play as the match clock sees it: a side can give up (or run out of time).
 */
public interface MatchGame {
    void surrenderForSide(GameSide side);

    /** Whether the game has ended. */
    boolean isOver();
}
