/*
 * Mutable record of the current match; whether it is online depends only on matchId, and isOver
 * only reports the flag that other code sets.
 */
package game;

import online.OnlineMatch;

/**
 * The match of the game in play: its online id (null offline), the last online update, whether a
 * move was taken back.
 */
public class MatchState {
    public final String matchId;
    public OnlineMatch lastMatch;
    public boolean undone;
    /** Whether the online match has ended. */
    public boolean over;

    /**
     * undone and over start false for each new match state.
     */
    public MatchState(String matchId, OnlineMatch lastMatch) {
        this.matchId = matchId;
        this.lastMatch = lastMatch;
    }

    public boolean isOnline() {
        return matchId != null;
    }

    public boolean isOver() {
        return over;
    }
}
