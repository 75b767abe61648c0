/*
 * Turns a scale into a width and hands the whole layout to MenuLayout.
 */
package app.screens;

import app.ui.WidgetFactory;

/**
 * MenuLayout for a screen given by its scale (1 = the 720-unit reference width).
 */
public final class ScreenLayout {
    private ScreenLayout() {
    }

    public static void apply(Screen screen, MenuContent content, float scale, WidgetFactory skin) {
        // Scale 1.5 with the 720-unit reference gives a width of 1080.
        MenuLayout.layout(screen, content, mb.ScreenSize.REFERENCE_WIDTH * scale, skin);
    }
}
