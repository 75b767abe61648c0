package app.actions;

import app.screens.LeaderboardScreen;

/**
 * Case 3 (LeaderboardScreen): every leaderboard of the game services.
 */
public final class LeaderboardAction implements Runnable {
    public final LeaderboardScreen screen;
    public final int caseId;

    public LeaderboardAction(LeaderboardScreen screen, int caseId) {
        this.screen = screen;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        screen.context.showAllLeaderboards();
    }
}
