/*
 * Base for the app's screens: a scene2d Table with a full-screen flag, a title that also feeds the
 * display name and toString, and a show hook. By default relayout only validates.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mb.ScreenSize;

public abstract class Screen extends Table {
    public abstract boolean isFullScreen();


    public abstract String getTitle();

    /** The screen's name for display; by default its title. */
    public String getDisplayName() {
        return getTitle();
    }

    public abstract void onShow();

    public void relayout(ScreenSize messageProvider) {
        validate();
    }

    @Override
    public String toString() {
        return "Screen " + getTitle();
    }
}
