/*
 * Runs after a save: with case id 8 it shows the game on the given board screen, and with any
 * other id run does nothing and raises no error.
 */
package savetasks;

import app.boardscreen.BoardScreen;

/**
 * Case 8: after a save, back to the game.
 */
public final class SaveCallback implements Runnable {
    public final BoardScreen<?, ?, ?, ?> screen;
    public final int caseId;

    public SaveCallback(BoardScreen<?, ?, ?, ?> screen, int caseId) {
        this.screen = screen;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (caseId == 8) {
            screen.showGame();
        }
    }
}
