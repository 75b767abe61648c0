/*
 * Untyped; only a subscription with a Predicate key can select it.
 */
package events;

/** A leaderboard was opened by its id. */
public class LeaderboardNameEvent extends Event {
    public LeaderboardNameEvent(String leaderboardId) {
        super(null);
    }
}
