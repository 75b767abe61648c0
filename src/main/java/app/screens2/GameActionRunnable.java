/*
 * Runnable that, when run, maps an action code fixed at construction to one Dialogs call. Codes 0,
 * 3 and 4 go back, 1 shows load game, 2 undoes, and any other code opens the piece-set chooser.
 */
package app.screens2;

import dialogs.Dialogs;

public final class GameActionRunnable implements Runnable {
    public final int action;
    public final Dialogs controller;

    public GameActionRunnable(Dialogs controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                this.controller.back();
                break;
            case 1:
                this.controller.showLoadGame();
                break;
            case 2:
                this.controller.undo();
                break;
            case 3:
                this.controller.back();
                break;
            case 4:
                this.controller.back();
                break;
            default:
                this.controller.showPieceSetChooser();
        }

    }
}
