/*
 * Immutable menu entry; of is a plain factory, and separator builds the all-null entry that marks
 * a divider.
 */
package menu;

/**
 * One entry of a menu: its caption, its shortcut key (null for none) and what it runs. A separator
 * has none of them.
 */
public final class MenuItem {
    public final String title;
    public final Character shortcut;
    public final Runnable action;

    public MenuItem(String title, Character shortcut, Runnable action) {
        this.title = title;
        this.shortcut = shortcut;
        this.action = action;
    }

    public static MenuItem of(String title, Character shortcut, Runnable action) {
        return new MenuItem(title, shortcut, action);
    }

    public static MenuItem separator() {
        // All three fields are null here, so any code that runs action or reads title must tell
        // separators apart first.
        return new MenuItem(null, null, null);
    }
}
