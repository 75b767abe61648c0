/*
 * With case id 9, asks the exit callback of the screen's game context to leave the app; any other
 * id does nothing and raises no error.
 */
package tasks;

import app.boardscreen.BoardScreen;

/**
 * Case 9: leaves the app ("No, exit" of the install prompt).
 */
public final class ExitTask implements Runnable {
    public final BoardScreen<?, ?, ?, ?> screen;
    public final int caseId;

    public ExitTask(BoardScreen<?, ?, ?, ?> screen, int caseId) {
        this.screen = screen;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (caseId == 9) {
            screen.gameContext.exitCallback.exitApp();
        }
    }
}
