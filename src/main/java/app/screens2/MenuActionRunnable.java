/*
 * Runnable that, when run, maps an action code fixed at construction to one Dialogs call. Code 0
 * opens the piece-set chooser, 1 goes back, 2 restarts, 3 shows the editor, 4 shows invitations,
 * and any other code goes back.
 */
package app.screens2;

import dialogs.Dialogs;

public final class MenuActionRunnable implements Runnable {
    public final int action;
    public final Dialogs controller;

    public MenuActionRunnable(Dialogs controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                this.controller.showPieceSetChooser();
                break;
            case 1:
                this.controller.back();
                break;
            case 2:
                this.controller.restartGame();
                break;
            case 3:
                this.controller.showEditor();
                break;
            case 4:
                this.controller.showInvitations();
                break;
            default:
                this.controller.back();
        }

    }
}
