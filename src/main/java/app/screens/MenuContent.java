package app.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * What a menu screen shows, top to bottom: a header bar, a heading, its items and a footer bar.
 * Any part may be null (items: empty).
 */
public interface MenuContent {
    Table createHeader();

    String getHeading();

    List<MenuItem> getMenuItems();

    Table createFooter();
}
