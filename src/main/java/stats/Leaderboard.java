/*
 * Each constant carries the id string the game services use, here "total_points".
 */
package stats;

/**
 * The leaderboards the game keeps; each has the id the game services know it by.
 */
public enum Leaderboard {
    TOTAL_POINTS("total_points");

    public final String id;

    Leaderboard(String id) {
        this.id = id;
    }
}
