/*
 * Cell arithmetic: step moves a cell by the step's row and column deltas.
 */
package cells;

import com.popoko.serializable.tile.Cell;

import geometry.Step;

/**
 * Cell arithmetic.
 */
public final class CellUtils {

    private CellUtils() {
    }

    /**
     * The cell the step leads to; it may lie off the board.
     */
    public static Cell step(Step step, Cell cell) {
        // Nothing checks the bounds here, so callers must test the result against the board
        // themselves.
        return Cell.of(cell.getRow() + step.rows, cell.getColumn() + step.columns);
    }
}
