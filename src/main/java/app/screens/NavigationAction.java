/*
 * A Runnable that opens the board chooser on the Dialogs it holds.
 */
package app.screens;

import dialogs.Dialogs;

/**
 * Case 3: opens the board-texture chooser (the theme chooser's shortcut).
 */
public final class NavigationAction implements Runnable {
    public final Dialogs dialogs;

    /**
     * caseId is not stored, so every instance does the same thing.
     */
    public NavigationAction(Dialogs dialogs, int caseId) {
        this.dialogs = dialogs;
    }

    @Override
    public void run() {
        dialogs.showBoardChooser();
    }
}
