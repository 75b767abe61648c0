/*
 * Namespace for board drawing specs; Style holds the padding, counted in cells, that is added
 * around the board.
 */
package board;

import grid.GridSize;

/**
 * How the board is drawn.
 */
public final class BoardSpec {
    private BoardSpec() {
    }

    /** Cells of padding around the board, counted into its layout size. */
    public static final class Style {
        public final GridSize padding;

        public Style(GridSize padding) {
            this.padding = padding;
        }
    }
}
