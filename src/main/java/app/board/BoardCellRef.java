/*
 * When run, it moves the board to the top of its parent's drawing order.
 */
package app.board;

import app.actions.ActionStep;

/**
 * Brings the board to the front before an effect on it.
 */
public class BoardCellRef implements ActionStep {
    public final BoardActor<?> board;

    public BoardCellRef(BoardActor<?> board) {
        this.board = board;
    }

    @Override
    public void run() {
        board.toFront();
    }
}
