package localization;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.Locale;

/**
 * The UI's text: translation of the program's English keys for the locale, and the fonts they are
 * drawn in. Every font is libGDX's bundled default font at a size for its use.
 */
public class Localizer implements app.i18n.Localizer, i18n.Localizer {
    public final Locale locale;
    public final BitmapFont labelFont;
    private final BitmapFont regularFont;
    private final BitmapFont smallFont;
    private final BitmapFont titleFont;

    public Localizer(Locale locale) {
        this.locale = locale;
        this.regularFont = font(2f);
        this.smallFont = font(1.5f);
        this.titleFont = font(3f);
        this.labelFont = font(2f);
    }

    private static BitmapFont font(float scale) {
        BitmapFont font = new BitmapFont();
        font.getData().setScale(scale);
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
        return regularFont;
    }

    public BitmapFont smallFont() {
        return smallFont;
    }

    public BitmapFont titleFont() {
        return titleFont;
    }

    public BitmapFont getHeaderFont() {
        return titleFont;
    }

    public BitmapFont getDefault() {
        return regularFont;
    }

    public BitmapFont bodyFont() {
        return regularFont;
    }
}
