/*
 * Factory contract that produces a board view sized for a given screen.
 */
package board;

import mb.ScreenSize;

/**
 * Creates a board view for the screen size.
 */
public interface BoardState {
    BoardView create(ScreenSize size);
}
