/*
 * A Runnable that casts its captured object to OnlineMenu and asks that menu's game to open the
 * game services screen.
 */
package w;

import app.screens.OnlineMenu;

/**
 * Lambda group. Case 7 (OnlineMenu): the game services' own screen.
 */
public final class GameServicesAction implements Runnable {
    public final Object captured;

    public GameServicesAction(Object captured, int caseId) {
        this.captured = captured;
    }

    @Override
    public void run() {
        ((OnlineMenu) captured).game.openGameServices();
    }
}
