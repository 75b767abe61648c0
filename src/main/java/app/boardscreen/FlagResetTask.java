/*
 * Runnable with two behaviors picked by mode: mode 0 clears the owner's dragging flag, and any
 * other mode shows an ad through the context's ad manager.
 */
package app.boardscreen;

public final class FlagResetTask implements Runnable {
    public final int mode;
    public final BoardScreen owner;

    public FlagResetTask(BoardScreen owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.dragging = false;
                break;
            default:
                owner.gameContext.adManager.show();
                break;
        }
    }
}
