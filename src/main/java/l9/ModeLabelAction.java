/*
 * Chooses at each run on menu.settings.enabled: restartGame when it is true, showLobby otherwise.
 */
package l9;

import app.screens.MainMenu;

/**
 * Lambda group. Case 4 (MainMenu's mode-label button): restart the game when the screen shows a
 * separate new-game button, else the new-game menu.
 */
public final class ModeLabelAction implements Runnable {
    public final Object captured;

    public ModeLabelAction(Object captured, int caseId) {
        this.captured = captured;
    }

    @Override
    public void run() {
        MainMenu menu = (MainMenu) captured;
        // Read at click time, so a change to the flag after the button is built still takes
        // effect.
        if (menu.settings.enabled) {
            menu.game.restartGame();
        } else {
            menu.game.showLobby();
        }
    }
}
