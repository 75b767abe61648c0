/*
 * Adapts the action-consumer interface to BoardController.dragTo, acting only when built with case
 * id 12.
 */
package drag;

import app.boardscreen.BoardController;
import functions.ActionConsumer;

/**
 * Case 12: a drag over the board goes to the board controller (a null cell when off the board).
 */
public final class DragAction implements ActionConsumer {
    public final BoardController<?> controller;
    public final int caseId;

    public DragAction(BoardController<?> controller, int caseId) {
        this.controller = controller;
        this.caseId = caseId;
    }

    @Override
    public void accept(Object coordinate, Object event) {
        // Any other caseId makes accept do nothing; the event argument is never read.
        if (caseId == 12) {
            controller.dragTo(coordinate);
        }
    }
}
