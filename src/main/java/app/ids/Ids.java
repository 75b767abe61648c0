/*
 * Instances come only from of(), and the id string is not kept.
 */
package app.ids;

/**
 * An id the game services know a thing by (an achievement, a leaderboard).
 */
public final class Ids {
    private Ids(String id) {
    }

    public static Ids of(String id) {
        return new Ids(id);
    }
}
