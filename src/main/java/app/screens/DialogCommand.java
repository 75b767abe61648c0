/*
 * A Runnable that steps back one screen through Dialogs.back on each run.
 */
package app.screens;

import dialogs.Dialogs;

/**
 * Case 8: Back, to the screen below.
 */
public final class DialogCommand implements Runnable {
    public final Dialogs dialogs;

    public DialogCommand(Dialogs dialogs, int caseId) {
        this.dialogs = dialogs;
    }

    @Override
    public void run() {
        dialogs.back();
    }
}
