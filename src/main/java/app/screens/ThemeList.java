/*
 * Holds a list of board themes, each a ChoiceItem whose name and index serve as its name and id.
 */
package app.screens;

import java.util.List;

public class ThemeList {
    /**
     * Both fields refer to the very list passed to the constructor, not to copies, so both always
     * show the same themes.
     */
    public final List<Theme> themes;
    /** The same list, under the name the choosers read it by. */
    public final List<Theme> items;

    public ThemeList(List<Theme> themeList) {
        this.themes = themeList;
        this.items = themeList;
    }

    public static class Theme implements ChoiceItem {
        public final String name;
        public final int index;
        public final String path;

        public Theme(String name, int index, String path) {
            this.name = name;
            this.index = index;
            this.path = path;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getId() {
            return index;
        }
    }
}
