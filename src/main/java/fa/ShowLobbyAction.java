/*
 * Runnable that opens the lobby through the game of a captured MainMenu; run requires captured to
 * be a MainMenu, or the cast throws ClassCastException.
 */
package fa;

import app.screens.MainMenu;

/**
 * Lambda group. Case 6 (MainMenu's new-game button): the new-game menu.
 */
public final class ShowLobbyAction implements Runnable {
    public final Object captured;

    public ShowLobbyAction(Object captured, int caseId) {
        this.captured = captured;
    }

    @Override
    public void run() {
        ((MainMenu) captured).game.showLobby();
    }
}
