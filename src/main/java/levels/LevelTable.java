package levels;

/**
 * Maps points to the level: the first level whose target is above the points, the last level
 * beyond every target.
 */
public final class LevelTable {
    public Level levelFor(long points) {
        for (Level level : Level.values()) {
            if (points < level.points) {
                return level;
            }
        }
        return Level.values()[Level.values().length - 1];
    }

    /** The points that complete the level. */
    public int pointsFor(Level level) {
        return level.points;
    }
}
