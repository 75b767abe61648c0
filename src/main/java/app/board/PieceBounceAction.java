/*
 * Queues a bounce on the board: up 2 units over 0.05 seconds, then down 2. Its net movement is
 * zero, so repeated runs leave the board where it started.
 */
package app.board;

import app.actions.ActionStep;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import mb.ScreenSize;

/**
 * A small bounce of the whole board after pieces dropped.
 */
public class PieceBounceAction implements ActionStep {
    public final BoardActor<?> board;

    public PieceBounceAction(BoardActor<?> board, ScreenSize metrics) {
        this.board = board;
    }

    @Override
    public void run() {
        board.addAction(Actions.sequence(Actions.moveBy(0, 2, 0.05f), Actions.moveBy(0, -2, 0.05f)));
    }
}
