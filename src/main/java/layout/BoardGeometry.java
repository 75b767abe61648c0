package layout;

import geometry.Offset;
import mb.MessageProvider;

/**
 * The size of one board cell and the padding around the cells.
 */
public final class BoardGeometry {
    public final MessageProvider cellSize;
    public final Offset padding;

    public BoardGeometry(MessageProvider cellSize, Offset padding) {
        this.cellSize = cellSize;
        this.padding = padding;
    }
}
