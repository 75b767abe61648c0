/*
 * Defines the fixed background lists, one static constant per theme, each entry holding a name,
 * its theme and a coin price.
 */
package app.screens;

import java.util.Arrays;

import themes.Themes;

/**
 * The background lists ThemeScreen offers, one per theme. A background's id is its price in coins.
 */
public final class Backgrounds {
    /**
     * CLASSIC offers all six: the first two cost 0, dark and light cost 10, nature and sea cost
     * 20.
     */
    public static final BackgroundList CLASSIC = new BackgroundList(Arrays.asList(
            new BackgroundList.Background("", Themes.CLASSIC, 0),
            new BackgroundList.Background("w98", Themes.CLASSIC, 0),
            new BackgroundList.Background("dark", Themes.DARK, 10),
            new BackgroundList.Background("light", Themes.LIGHT, 10),
            new BackgroundList.Background("nature", Themes.NATURE, 20),
            new BackgroundList.Background("sea", Themes.OCEAN, 20)));
    /**
     * Each single-theme list holds only its own background, at price 0.
     */
    public static final BackgroundList DARK = new BackgroundList(Arrays.asList(
            new BackgroundList.Background("dark", Themes.DARK, 0)));
    public static final BackgroundList LIGHT = new BackgroundList(Arrays.asList(
            new BackgroundList.Background("light", Themes.LIGHT, 0)));
    public static final BackgroundList NATURE = new BackgroundList(Arrays.asList(
            new BackgroundList.Background("nature", Themes.NATURE, 0)));
    public static final BackgroundList OCEAN = new BackgroundList(Arrays.asList(
            new BackgroundList.Background("sea", Themes.OCEAN, 0)));

    private Backgrounds() {
    }
}
