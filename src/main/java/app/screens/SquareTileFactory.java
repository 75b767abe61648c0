/*
 * Builds a theme from a tile name and frame index; its image path joins "square", the name and
 * "_0.png".
 */
package app.screens;

import text.PathBuilder;

public class SquareTileFactory {

    public static ThemeList.Theme createTheme(String tileName, int frameIndex) {
        return new ThemeList.Theme(tileName, frameIndex, PathBuilder.join("square", tileName, "_0.png"));
    }
}
