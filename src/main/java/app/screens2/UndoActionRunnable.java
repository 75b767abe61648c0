package app.screens2;

import dialogs.Dialogs;

public final class UndoActionRunnable implements Runnable {
    public final int action;
    public final Dialogs controller;

    public UndoActionRunnable(Dialogs controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Code 0 is undo and is the code the editor toolbar undo button uses. A code outside 0–4
        // starts an online match rather than going back.
        switch(this.action) {
            case 0:
                this.controller.undo();
                break;
            case 1:
                this.controller.showHelp();
                break;
            case 2:
                this.controller.showTutorial();
                break;
            case 3:
                this.controller.back();
                break;
            case 4:
                this.controller.showTwoPlayerSettings();
                break;
            default:
                this.controller.playOnline();
        }

    }
}
