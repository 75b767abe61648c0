/*
 * Runnable that refreshes only the owner's controls in mode 0, or, for any other mode, refreshes
 * the whole screen and then posts a StateEvent on the context event bus.
 */
package app.boardscreen;

import events.StateEvent;

public final class ScreenRefreshTask implements Runnable {
    public final int mode;
    public final BoardScreen owner;

    public ScreenRefreshTask(BoardScreen owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.owner.refreshControls();
                break;
            default:
                owner.refreshScreen();
                // Posting comes after refreshScreen returns, so the event follows the completed
                // refresh.
                owner.gameContext.eventBus.post(new StateEvent(1));
                break;
        }
    }
}
