/*
 * Pairs the size of one cell with the padding around the grid, both fixed at construction.
 */
package layout;

import geometry.Offset;
import mb.ScreenSize;

/**
 * The size of one board cell and the padding around the cells.
 */
public final class BoardGeometry {
    public final ScreenSize cellSize;
    public final Offset padding;

    public BoardGeometry(ScreenSize cellSize, Offset padding) {
        this.cellSize = cellSize;
        this.padding = padding;
    }
}
