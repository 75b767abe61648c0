/*
 * Provides two prebuilt palettes, LIGHT and DARK. Each holds six Swatch values, for the primary,
 * secondary, danger, text, check box and panel controls. ThemeSync picks one of the two and
 * assigns it to theming.Theme. Palettes and swatches cannot be changed after construction.
 */
package theming;

/**
 * The colours of one theme, as RGBA8888 ints: a background and a font colour per kind of control.
 */
public final class Palette {

    /** One control's colours. */
    public static final class Swatch {
        /**
         * The control's background colour.
         */
        public final int color;
        public final int fontColor;
        /**
         * The font colour used when the control is checked. In both palettes it differs from
         * fontColor only in the check box swatch, where LIGHT uses the same value as its primary
         * background.
         */
        public final int checkedFontColor;

        public Swatch(int color, int fontColor, int checkedFontColor) {
            this.color = color;
            this.fontColor = fontColor;
            this.checkedFontColor = checkedFontColor;
        }

        public int fontColor() {
            return fontColor;
        }

        public int checkedFontColor() {
            return checkedFontColor;
        }
    }

    /** Light theme: blue primary, green secondary, red danger, dark text. */
    public static final Palette LIGHT = new Palette(
            new Swatch(0x3f7fbfff, 0xffffffff, 0xffffffff),
            new Swatch(0x4caf50ff, 0xffffffff, 0xffffffff),
            new Swatch(0xd9534fff, 0xffffffff, 0xffffffff),
            new Swatch(0xffffffff, 0x222222ff, 0x222222ff),
            new Swatch(0xffffffff, 0x222222ff, 0x3f7fbfff),
            new Swatch(0xe8e8e8ff, 0x222222ff, 0x222222ff));

    /** Dark theme: the same hues on a dark ground, light text. */
    public static final Palette DARK = new Palette(
            new Swatch(0x2b5d8cff, 0xffffffff, 0xffffffff),
            new Swatch(0x2e7d32ff, 0xffffffff, 0xffffffff),
            new Swatch(0xb23c38ff, 0xffffffff, 0xffffffff),
            new Swatch(0x202020ff, 0xeeeeeeff, 0xeeeeeeff),
            new Swatch(0x202020ff, 0xeeeeeeff, 0x8ab4f8ff),
            new Swatch(0x333333ff, 0xeeeeeeff, 0xeeeeeeff));

    private final Swatch primary;
    private final Swatch secondary;
    private final Swatch danger;
    private final Swatch text;
    private final Swatch checkBox;
    private final Swatch panel;

    /**
     * Argument order matters: primary, secondary, danger, text, checkBox, panel. Swapping two
     * arguments silently swaps the colours of those controls.
     */
    public Palette(Swatch primary, Swatch secondary, Swatch danger, Swatch text, Swatch checkBox, Swatch panel) {
        this.primary = primary;
        this.secondary = secondary;
        this.danger = danger;
        this.text = text;
        this.checkBox = checkBox;
        this.panel = panel;
    }

    public Swatch primary() {
        return primary;
    }

    public Swatch secondary() {
        return secondary;
    }

    public Swatch danger() {
        return danger;
    }

    public Swatch text() {
        return text;
    }

    public Swatch checkBox() {
        return checkBox;
    }

    public Swatch panel() {
        return panel;
    }
}
