/*
 * Menu actions on the current game; REPLAY_GAME asks the dialogs to restart it.
 */
package callbacks;

import dialogs.Dialogs;
import menu.MenuAction;

/**
 * Menu actions on the current game.
 */
public enum CallbackActions implements MenuAction {
    REPLAY_GAME {
        @Override
        public void run(Dialogs dialogs) {
            dialogs.restartGame();
        }
    },
}
