/*
 * Holds the current Palette in a mutable field that ThemeSync replaces.
 */
package theming;

/**
 * The current look. Changing the palette and posting STYLE_UPDATE restyles every widget.
 */
public class Theme {
    public Palette palette;

    public Theme(Palette palette) {
        this.palette = palette;
    }
}
