/*
 * A Runnable that asks the board view to refresh, but only when built with case id 3; with any
 * other id run does nothing.
 */
package app.refresh;

import app.di.BoardView;

/**
 * Case 3: the board view marks the last moved cell again.
 */
public final class Refresher implements Runnable {
    public final BoardView view;
    public final int caseId;

    public Refresher(BoardView view, int caseId) {
        this.view = view;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (caseId == 3) {
            view.refresh();
        }
    }
}
