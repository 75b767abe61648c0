/*
 * The four moves of the selection, each a unit step in either the row or the column.
 */
package direction;

/**
 * The four ways the board selection moves (a fling, the arrow keys).
 */
public enum Direction {
    /**
     * Example: from row 2, column 1, RIGHT gives row 2, column 2, and UP gives row 3, column 1.
     */
    UP(1, 0), DOWN(-1, 0), LEFT(0, -1), RIGHT(0, 1);

    /** Row and column step; rows count upward. */
    public final int rowStep;
    public final int columnStep;

    Direction(int rowStep, int columnStep) {
        this.rowStep = rowStep;
        this.columnStep = columnStep;
    }
}
