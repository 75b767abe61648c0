/*
 * One titled group of entries for the desktop menu bar; the item list is kept as passed.
 */
package menu;

import java.util.List;

/**
 * A titled menu of the desktop menu bar.
 */
public final class Menu {
    public final String title;
    public final List<MenuItem> items;

    public Menu(String title, List<MenuItem> items) {
        this.title = title;
        this.items = items;
    }
}
