/*
 * Static helper for the row-major index. For example, with 15 columns the cell at row 2, column 3
 * maps to 2*15+3 = 33.
 */
package app.indexing;

import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

/**
 * Flat, row-major index of a cell in a grid, the order Dimension iterates its cells.
 */
public final class IndexUtils {

    private IndexUtils() {
    }

    public static int indexOf(Cell cell, Dimension dimension) {
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }
}
