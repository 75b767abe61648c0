/*
 * Five shared Theme constants, with a private constructor. ThemeSync compares against DARK by
 * reference, so only this DARK instance selects the dark palette, not another Theme named "dark".
 */
package themes;

/** The themes the backgrounds belong to. */
public final class Themes {
    public static final Theme CLASSIC = new Theme("classic");
    public static final Theme DARK = new Theme("dark");
    public static final Theme LIGHT = new Theme("light");
    public static final Theme NATURE = new Theme("nature");
    public static final Theme OCEAN = new Theme("ocean");

    private Themes() {
    }
}
