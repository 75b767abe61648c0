/*
 * Reads player data from Preferences: the name, which defaults to You, and per-leaderboard points
 * under keys built by pointsKey.
 */
package prefs;

import com.badlogic.gdx.Preferences;
import stats.Leaderboard;

/**
 * The player's records in the preferences: the name and the points per leaderboard, and whether
 * the game services offer leaderboards here.
 */
public class PlayerRecords {
    public final Preferences preferences;
    public final boolean leaderboards;

    public PlayerRecords(Preferences preferences, boolean leaderboards) {
        this.preferences = preferences;
        this.leaderboards = leaderboards;
    }

    /** Whether the game services' leaderboards can be opened. */
    public boolean hasFeature() {
        // Returns the flag fixed at construction; nothing here checks the services themselves.
        return leaderboards;
    }

    public String playerName() {
        return preferences.getString("player_name", "You");
    }

    public long points(Leaderboard leaderboard) {
        // Points that were never stored read as 0.
        return preferences.getLong(pointsKey(leaderboard), 0L);
    }

    /** The preference that keeps the leaderboard's points. */
    public static String pointsKey(Leaderboard leaderboard) {
        // The key is points_ followed by the leaderboard id, so ProgressTracker writes the same
        // key that this class reads.
        return "points_" + leaderboard.id;
    }
}
