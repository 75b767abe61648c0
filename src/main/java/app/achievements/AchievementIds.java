package app.achievements;

import app.ids.Ids;

/**
 * The game-services ids of the three achievements.
 */
public final class AchievementIds {
    public final Ids first;
    public final Ids second;
    public final Ids third;

    public AchievementIds(Ids first, Ids second, Ids third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
