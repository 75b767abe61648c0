/*
 * A Runnable that returns to the game screen through Dialogs.showGame whenever run, whatever case
 * id it got.
 */
package app.screens;

import dialogs.Dialogs;

/**
 * Cases 0, 2 and 4: the first button of a sub-screen's bar, straight back to the game screen.
 */
public final class DialogAction implements Runnable {
    public final Dialogs dialogs;

    public DialogAction(Dialogs dialogs, int caseId) {
        this.dialogs = dialogs;
    }

    @Override
    public void run() {
        dialogs.showGame();
    }
}
