/*
 * Platform game-service calls, split into two capability checks and actions that unlock, submit,
 * or open a service screen.
 */
package gameservices;

import saves.SaveRequest;
import stats.Leaderboard;

/**
 * The platform's game services: achievements, leaderboards, turn-based matches and invitations,
 * the player's profile and cloud saved games.
 */
public interface GameServices {
    boolean supportsRankings();

    boolean supportsSavedGames();

    void unlockAchievement(String achievementId);

    void openAchievements();

    void submitScore(String leaderboardId, long score);

    /**
     * Opens one leaderboard, given here as a Leaderboard object and below by its id, with
     * byNetwork passed through.
     */
    void openLeaderboard(Leaderboard leaderboard, boolean byNetwork);

    void openLeaderboardById(String leaderboardId, boolean byNetwork);

    void openAllLeaderboards();

    void playOnline();

    void openInvitations();

    void openProfile();

    void openServices();

    void openSavedGames(SaveRequest request);
}
