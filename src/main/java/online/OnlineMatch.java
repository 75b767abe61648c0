/*
 * Immutable snapshot of a match; data can be null before the first move, so readers must check it
 * before parsing.
 */
package online;

/**
 * A turn-based match as the game services report it: its id, the saved game state (null before
 * the first move) and the opponent's name.
 */
public final class OnlineMatch {
    public final String matchId;
    public final byte[] data;
    public final String opponent;

    public OnlineMatch(String matchId, byte[] data, String opponent) {
        this.matchId = matchId;
        this.data = data;
        this.opponent = opponent;
    }
}
