/*
 * An ActionStep that queues a zero-second scene2d delay on a board actor.
 */
package app.timing;

import app.actions.ActionStep;
import app.board.BoardActor;

/**
 * Case 1: holds the board's next steps until the running ones end (a scene2d delay of none).
 */
public class DelayAction implements ActionStep {
    public final BoardActor<?> board;

    /**
     * caseId is not stored, so every instance behaves the same.
     */
    public DelayAction(BoardActor<?> board, int caseId) {
        this.board = board;
    }

    @Override
    public void run() {
        // Each run adds one more action, and the zero delay completes on the actor's next act.
        board.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0f));
    }
}
