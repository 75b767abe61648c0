/*
 * translate returns the key itself, and get and localize delegate to it. Every font accessor goes
 * through makeFonts, which builds libGDX's default BitmapFont four times at scales 3, 2, 2 and 1.5
 * for title, regular, label and small text.
 */
package localization;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.Locale;

/**
 * The UI's text: translation of the program's English keys for the locale, and the fonts they are
 * drawn in. Every font is libGDX's bundled default font at a size for its use; the fonts are
 * made on the first font asked for (that needs libGDX's files and GL), so translating works
 * before libGDX starts.
 */
public class Localizer implements app.i18n.Localizer {
    /** Null until the first font is asked for (WidgetFactory's styles ask at its construction). */
    public BitmapFont labelFont;
    private BitmapFont regularFont;
    private BitmapFont smallFont;
    private BitmapFont titleFont;

    public Localizer(Locale locale) {
    }

    private void makeFonts() {
        // regularFont stands in for all four fonts: they are made together, so one null check
        // covers them.
        if (regularFont == null) {
            regularFont = font(2f);
            smallFont = font(1.5f);
            titleFont = font(3f);
            // labelFont is a separate font object from regularFont, though at the same scale.
            labelFont = font(2f);
        }
    }

    private static BitmapFont font(float scale) {
        BitmapFont font = new BitmapFont();
        font.getData().setScale(scale);
        // Lets scaled glyphs sit at fractional positions instead of being snapped to whole pixels.
        font.setUseIntegerPositions(false);
        return font;
    }

    /**
     * The text for the key in the bundle. The program ships no translation tables, so the
     * English key is the text in every locale.
     */
    public String translate(String bundle, String key) {
        return key;
    }

    public String get(String bundle, String key) {
        return translate(bundle, key);
    }

    public String localize(String bundle, String key) {
        return translate(bundle, key);
    }

    public BitmapFont regularFont() {
        makeFonts();
        return regularFont;
    }

    public BitmapFont smallFont() {
        makeFonts();
        return smallFont;
    }

    public BitmapFont titleFont() {
        makeFonts();
        return titleFont;
    }

    /**
     * The header, default and body fonts are aliases for the title and regular fonts.
     */
    public BitmapFont getHeaderFont() {
        return titleFont();
    }

    public BitmapFont getDefault() {
        return regularFont();
    }

    public BitmapFont bodyFont() {
        return regularFont();
    }
}
