/*
 * Built from three Ids values, one for each achievement.
 */
package app.achievements;

import app.ids.Ids;

/**
 * The game-services ids of the three achievements.
 */
public final class AchievementIds {
    public AchievementIds(Ids first, Ids second, Ids third) {
    }
}
