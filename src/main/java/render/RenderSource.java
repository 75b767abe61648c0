package render;

import app.boardtext.BoardText;

/**
 * The board texts BoardViewProvider hands to BoardView.
 */
public interface RenderSource extends BoardText {
}
