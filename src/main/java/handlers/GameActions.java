/*
 * Menu action that opens the save-game dialog when run.
 */
package handlers;

import dialogs.Dialogs;
import menu.MenuAction;

/**
 * Menu actions that save the game.
 */
public enum GameActions implements MenuAction {
    SAVE_GAME {
        @Override
        public void run(Dialogs dialogs) {
            dialogs.showSaveGame();
        }
    },
}
