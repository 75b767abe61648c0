/*
 * Command run on the Dialogs that MenuBuilder.item fetches at click time.
 */
package menu;

import dialogs.Dialogs;

/**
 * What a menu item asks of the game screen.
 */
public interface MenuAction {
    void run(Dialogs dialogs);
}
