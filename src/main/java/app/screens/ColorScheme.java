/*
 * The default theme, built from the light palette on each construction.
 */
package app.screens;

import theming.Palette;
import theming.Theme;

/**
 * The theme the program starts with: the light palette.
 */
public class ColorScheme extends Theme {
    public ColorScheme() {
        super(Palette.LIGHT);
    }
}
