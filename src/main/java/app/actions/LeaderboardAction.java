/*
 * Opens the game services' view of all leaderboards through the screen's context.
 */
package app.actions;

import app.screens.LeaderboardScreen;

/**
 * Case 3 (LeaderboardScreen): every leaderboard of the game services.
 */
public final class LeaderboardAction implements Runnable {
    public final LeaderboardScreen screen;

    public LeaderboardAction(LeaderboardScreen screen, int caseId) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // screen.context is read at run time, so the call uses whatever context the screen holds
        // then.
        screen.context.showAllLeaderboards();
    }
}
