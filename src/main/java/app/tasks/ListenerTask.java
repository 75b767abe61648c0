/*
 * A Consumer that ignores the value it receives.
 */
package app.tasks;

import app.di.BoardView;

import java.util.function.Consumer;

/**
 * Case 7: a new board value makes the board view mark its cells again.
 */
public final class ListenerTask implements Consumer<Object> {
    public final BoardView view;
    public final int caseId;

    public ListenerTask(BoardView view, int caseId) {
        this.view = view;
        this.caseId = caseId;
    }

    @Override
    public void accept(Object board) {
        // Any caseId other than 7 makes this do nothing, and no refresh happens before the view
        // has a boardActor.
        if (caseId == 7 && view.boardActor != null) {
            view.refresh();
        }
    }
}
