/*
 * Enum of menu actions; LOAD_GAME asks the given Dialogs to show the load-game screen.
 */
package persistence;

import dialogs.Dialogs;
import menu.MenuAction;

/**
 * Menu actions that load a saved game.
 */
public enum PersistenceActions implements MenuAction {
    LOAD_GAME {
        @Override
        public void run(Dialogs dialogs) {
            dialogs.showLoadGame();
        }
    },
}
