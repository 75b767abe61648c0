/*
 * Menu action that toggles sound through the dialogs when run.
 */
package handlers;

import dialogs.Dialogs;
import menu.MenuAction;

/**
 * The Play menu's option toggle: sound on or off.
 */
public enum MenuActions implements MenuAction {
    OPTION_ACTION {
        @Override
        public void run(Dialogs dialogs) {
            dialogs.toggleMute();
        }
    },
}
