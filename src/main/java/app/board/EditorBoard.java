/*
 * update is called with each position the board should redraw from.
 */
package app.board;

import app.state.BoardState;

/**
 * The board the editor draws on: shows each position the editor hands it.
 */
public interface EditorBoard {
    void update(BoardState state);
}
