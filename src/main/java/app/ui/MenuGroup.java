/*
 * Holds a caption and subtitle with an ordered list of label-and-Runnable items; nothing here runs
 * the actions.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class MenuGroup {

    public static class MenuItem {

        public final String label;
        public final Runnable action;

        public MenuItem(String label, Runnable action) {
            this.label = label;
            this.action = action;
        }
    }

    public final String caption;
    public final String subtitle;
    /**
     * Starts empty; the constructor takes no items, so any entries must be added to this list
     * after construction.
     */
    public final List<MenuItem> items = new ArrayList<>();

    public MenuGroup(String caption, String subtitle) {
        this.caption = caption;
        this.subtitle = subtitle;
    }
}
