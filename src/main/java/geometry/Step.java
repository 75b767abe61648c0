/*
 * Immutable row and column offset; times scales both, so (1, 1) times 3 gives (3, 3).
 */
package geometry;

/**
 * A move of some rows and columns.
 */
public final class Step {

    public final int rows;
    public final int columns;

    public Step(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public Step times(int factor) {
        return new Step(rows * factor, columns * factor);
    }
}
