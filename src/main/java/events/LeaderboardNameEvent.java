package events;

/** A leaderboard was opened by its id. */
public class LeaderboardNameEvent extends Event {
    public final String leaderboardId;

    public LeaderboardNameEvent(String leaderboardId) {
        super(null);
        this.leaderboardId = leaderboardId;
    }
}
