/*
 * One leaderboard row: its rank, the player's name, and the score, which is kept as display text
 * rather than as a number.
 */
package ui;

public final class RankingEntry {
    public final long rank;
    public final String playerName;
    public final String score;

    public RankingEntry(long rank, String playerName, String score) {
        this.rank = rank;
        this.playerName = playerName;
        this.score = score;
    }
}
