/*
 * Runnable that performs one of three board-screen actions, chosen by the mode given at
 * construction: an exit flow, clearing the owner's dragging flag, or handing a VibrationTask to
 * the context executor. The exit flow either shows a localized two-item dialog through the
 * achievement tracker or exits the app directly.
 */
package app.boardscreen;

import app.ui.MenuGroup;
import platform.FeatureFlags;
import tasks.ExitTask;

public final class DialogTask implements Runnable {
    public final int mode;
    public final BoardScreen owner;

    public DialogTask(BoardScreen owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    final public void run() {
        switch (mode) {
            case 0:
                // Instant builds offer to install before exiting
                if (owner.gameContext.platformType == FeatureFlags.GOOGLE_INSTANT) {
                    MenuGroup dialog = new MenuGroup("",
                            owner.gameContext.dialogLocalizer.translate("board_common", "Install / Preregister?"));
                    MenuGroup.MenuItem exitItem = new MenuGroup.MenuItem(
                            owner.gameContext.dialogLocalizer.translate("board_common", "No, exit"), new ExitTask(owner, 9));
                    // The exit item is added to the list first, ahead of the Yes item.
                    dialog.items.add(exitItem);
                    MenuGroup.MenuItem installItem = new MenuGroup.MenuItem(
                            owner.gameContext.dialogLocalizer.translate("board_common", "Yes"), new FlagResetTask(owner, 1));
                    dialog.items.add(installItem);
                    owner.gameContext.achievements.showNotification(owner, dialog);
                } else {
                    owner.gameContext.exitCallback.exitApp();
                }
                break;
            case 1:
                owner.dragging = false;
                break;
            default:
                // Modes other than 0 and 1 land here; VibrationTask mode 2 falls to its default
                // branch, which calls the owner's performUndo, and it runs on the executor rather
                // than inline.
                owner.gameContext.executor.execute(new VibrationTask(owner, 2));
                break;
        }
    }
}
