package app.screens2;

import dialogs.Dialogs;

public final class PanelActionRunnable implements Runnable {
    public final int action;
    public final Dialogs controller;

    public PanelActionRunnable(Dialogs controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Code 0 opens board textures and is the code the editor toolbar uses. Code 4 is undo. Any
        // code outside 0–4 opens the sound-set chooser.
        switch(this.action) {
            case 0:
                this.controller.showBoardChooser();
                break;
            case 1:
                this.controller.showSaveGame();
                break;
            case 2:
                this.controller.toggleMute();
                break;
            case 3:
                this.controller.showHelp();
                break;
            case 4:
                this.controller.undo();
                break;
            default:
                this.controller.showSoundSetChooser();
        }

    }
}
