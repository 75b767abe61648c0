package events;

/** A leaderboard was opened. */
public class LeaderboardEvent extends Event {
    public final Object leaderboard;

    public LeaderboardEvent(Object leaderboard) {
        super(null);
        this.leaderboard = leaderboard;
    }
}
