/*
 * Runnable that refreshes the board screen and then updates its focus, for case 8 only; other case
 * ids do nothing.
 */
package gamepad;

import app.boardscreen.BoardScreen;
import com.badlogic.gdx.controllers.Controller;

/**
 * Case 8: a gamepad came; the board screen gets its focusables again and focus for the pad.
 */
public final class GamepadTask implements Runnable {
    public final BoardScreen<?, ?, ?, ?> screen;
    public final int caseId;

    public GamepadTask(BoardScreen<?, ?, ?, ?> screen, Controller controller, int caseId) {
        this.screen = screen;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (caseId == 8) {
            // The refresh comes first so the focus update works on the rebuilt screen.
            screen.refreshScreen();
            screen.updateFocus();
        }
    }
}
