/*
 * Generic contract that turns a board dimension into a new board view.
 */
package app.boardscreen;

import boardview.BoardView;

/**
 * Builds a board actor of a dimension.
 */
public interface BoardViewFactory<TYPE, COORD, DIM> {
    BoardView<TYPE, COORD, DIM> create(DIM dimension);
}
