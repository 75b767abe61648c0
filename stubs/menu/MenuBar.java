// Stand-in for the host's native menu bar (the macOS application menu bar the OSX flavour fills):
// holds the menus and runs an item when its shortcut key is pressed.
package menu;

import java.util.List;

public final class MenuBar {
    public final List<Menu> menus;

    public MenuBar(List<Menu> menus) {
        this.menus = menus;
    }

    /**
     * Runs the item whose shortcut is the key (either case); false when no item has it.
     */
    public boolean press(char key) {
        for (Menu menu : menus) {
            for (MenuItem item : menu.items) {
                if (item.shortcut != null && Character.toUpperCase(item.shortcut) == Character.toUpperCase(key)) {
                    item.action.run();
                    return true;
                }
            }
        }
        return false;
    }
}
