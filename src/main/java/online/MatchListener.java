/*
 * Callback given each updated match plus a forced flag chosen by the caller.
 */
package online;

/**
 * Receives the updates of a turn-based match (BoardScreen.onMatchUpdated).
 */
public interface MatchListener {
    void onMatchUpdated(OnlineMatch match, boolean forced);
}
