/*
 * Carries the board settings, match id and match record that start a new online match; every field
 * is set once at construction.
 */
package matches;

import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import online.OnlineMatch;

/**
 * An online update that starts a new match.
 */
public final class NewMatch {
    public final TwoPlayerBoardGameSettings settings;
    public final String matchId;
    public final OnlineMatch match;

    public NewMatch(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match) {
        this.settings = settings;
        this.matchId = matchId;
        this.match = match;
    }
}
