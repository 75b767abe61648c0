package w;

import app.screens.OnlineMenu;

/**
 * Lambda group. Case 7 (OnlineMenu): the game services' own screen.
 */
public final class a_2 implements Runnable {
    public final Object captured;

    public a_2(Object captured, int caseId) {
        this.captured = captured;
    }

    @Override
    public void run() {
        ((OnlineMenu) captured).game.openGameServices();
    }
}
