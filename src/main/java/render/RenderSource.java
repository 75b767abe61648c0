package render;

import app.boardtext.BoardText;

/**
 * The board texts GameScreenProvider hands to BoardView.
 */
public interface RenderSource extends BoardText {
}
