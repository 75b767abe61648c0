/*
 * Every method defaults to null, so an implementation overrides only the names it uses, and
 * MenuLayout treats the rest as absent.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * What a menu screen shows, top to bottom: a bar, a heading, its items and a bottom bar. The menu
 * screens name the parts differently, so each part has the names its screens use; a part a screen
 * lacks is null. MenuLayout reads the first name that gives one.
 */
public interface MenuContent {
    /** The top bar (OnlineMenu). */
    default Table createHeader() {
        return null;
    }

    /** The top bar (NewGameMenu). */
    default Table createContent() {
        return null;
    }

    /** The top bar (MainMenuScreen's side bar). */
    default Table buildSideBar() {
        return null;
    }

    /**
     * Tried first for the heading, before getName and getSubtitle; when all three give null, no
     * heading row is added.
     */
    default String getHeading() {
        return null;
    }

    default String getName() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    /**
     * Tried before getItems and buildMenuItems; when all three give null, the layout shows no
     * buttons rather than failing.
     */
    default List<MenuItem> getMenuItems() {
        return null;
    }

    default List<MenuItem> getItems() {
        return null;
    }

    default List<MenuItem> buildMenuItems() {
        return null;
    }

    /** The bottom bar (OnlineMenu). */
    default Table createFooter() {
        // Checked before buildBottomBar, so an implementation overriding both gets this bar.
        return null;
    }

    /** The bottom bar (MainMenuScreen). */
    default Table buildBottomBar() {
        return null;
    }
}
