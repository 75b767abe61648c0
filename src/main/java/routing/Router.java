/*
 * Finds the level for a score by scanning the levels in declaration order.
 */
package routing;

/**
 * Maps points to the level: the first level whose target is above the points, the last level
 * beyond every target.
 */
public class Router {
    public Rank levelFor(long points) {
        for (Rank level : Rank.values()) {
            // For example, 250 points is not below 100 but is below 300, so the level is L2; 20000
            // passes every target and falls through to L5.
            if (points < level.points) {
                return level;
            }
        }
        return Rank.values()[Rank.values().length - 1];
    }

    /** The points that complete the level. */
    public int pointsFor(Rank level) {
        return level.points;
    }
}
