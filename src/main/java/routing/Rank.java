/*
 * Ordered levels with ascending point targets; Router depends on this order and scans from L1
 * upward.
 */
package routing;

/**
 * A player level and the points that complete it.
 */
public enum Rank {
    L1("Pupil", 100),
    L2("Level 2", 300),
    L3("Level 3", 1000),
    L4("Level 4", 3000),
    L5("Level 5", 10000);

    public final String name;
    public final int points;

    Rank(String name, int points) {
        this.name = name;
        this.points = points;
    }
}
