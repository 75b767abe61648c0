package theming;

/**
 * The current look. Changing the palette and posting STYLE_UPDATE restyles every widget.
 */
public final class Theme {
    public Palette palette;

    /** The light palette. */
    public Theme() {
        this(Palette.LIGHT);
    }

    public Theme(Palette palette) {
        this.palette = palette;
    }
}
