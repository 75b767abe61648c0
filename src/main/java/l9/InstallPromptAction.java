/*
 * Posts ActionEvent 6 on the captured main menu's event bus, which hands it to whatever listens
 * there.
 */
package l9;

import app.screens.MainMenu;
import events.ActionEvent;

/**
 * Lambda group. Case 6 (MainMenu's install button, instant-app flavour): asks for the install
 * prompt with ActionEvent 6 on the game bus, where the instant-app launcher listens.
 */
public final class InstallPromptAction implements Runnable {
    public final Object captured;

    /**
     * captured must be a MainMenu, or run throws a ClassCastException.
     */
    public InstallPromptAction(Object captured, int caseId) {
        this.captured = captured;
    }

    @Override
    public void run() {
        ((MainMenu) captured).eventBus.post(new ActionEvent(6));
    }
}
