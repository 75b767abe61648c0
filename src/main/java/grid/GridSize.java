/*
 * Immutable count of rows and columns compared by value, so two sizes with equal counts match as
 * map keys.
 */
package grid;

/**
 * A count of rows and columns (cells, or cells plus padding).
 */
public final class GridSize {
    public final int rows;
    public final int columns;

    public GridSize(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GridSize && ((GridSize) o).rows == rows && ((GridSize) o).columns == columns;
    }

    @Override
    public int hashCode() {
        // Example: 3 rows and 4 columns hash to 97 and print as '3x4'.
        return rows * 31 + columns;
    }

    @Override
    public String toString() {
        return rows + "x" + columns;
    }
}
