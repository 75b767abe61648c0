/*
 * Maps model cells to drawn cells for one board size.
 */
package app.theme;

import com.popoko.serializable.tile.Cell;

/**
 * How a board is drawn: the drawn position of a model cell (flipped for the second side's view).
 */
public class BoardTheme {
    public final boolean flipped;
    public final int rows;
    public final int columns;

    public BoardTheme(boolean flipped, int rows, int columns) {
        this.flipped = flipped;
        this.rows = rows;
        this.columns = columns;
    }

    public Cell toPosition(Cell cell) {
        // A flipped board turns by 180 degrees: with 8 rows and 8 columns, (0, 2) is drawn at (7,
        // 5), and applying the flip twice gives back the original cell.
        return flipped ? Cell.of(rows - 1 - cell.getRow(), columns - 1 - cell.getColumn()) : cell;
    }
}
