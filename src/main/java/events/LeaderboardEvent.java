/*
 * Untyped; only a subscription with a Predicate key can select it.
 */
package events;

/** A leaderboard was opened. */
public class LeaderboardEvent extends Event {
    public LeaderboardEvent(Object leaderboard) {
        super(null);
    }
}
