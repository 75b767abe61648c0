package fa;

import app.screens.MainMenu;

/**
 * Lambda group. Case 6 (MainMenu's new-game button): the new-game menu.
 */
public final class e_2 implements Runnable {
    public final Object captured;

    public e_2(Object captured, int caseId) {
        this.captured = captured;
    }

    @Override
    public void run() {
        ((MainMenu) captured).game.showLobby();
    }
}
