/*
 * Menu action that asks the dialogs to undo when run.
 */
package history;

import dialogs.Dialogs;
import menu.MenuAction;

/**
 * Menu actions on the move history.
 */
public enum HistoryActions implements MenuAction {
    UNDO {
        @Override
        public void run(Dialogs dialogs) {
            dialogs.undo();
        }
    },
}
