/*
 * apply() writes straight into the factory's public style fields and replaces its Skin. Widgets
 * built before a call keep their old style objects, while later ones get the new. The four button
 * drawables are shared by the text-button, image-button and list styles, so padding set on one
 * shows in all. It must run after the factory's theme and localizer are set, since it reads both.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.List.ListStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar.ProgressBarStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox.SelectBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import config.ColorConverter;
import layout.BackgroundFactory;
import theming.Theme;

/**
 * Builds a WidgetFactory's shared styles from its theme's palette and its localizer's fonts: at
 * construction and again on each STYLE_UPDATE. The button backgrounds are white and take their
 * colour from the button's own colour; pressed, checked and disabled states are darker.
 */
public final class ThemeStyles {
    private ThemeStyles() {
    }

    public static void apply(WidgetFactory factory) {
        Theme theme = factory.theme;
        // Read once; every font-bearing style built below uses this same font.
        BitmapFont font = factory.localizer.regularFont();
        Drawable up = BackgroundFactory.fromColor(Color.WHITE);
        // Down is 0.7 grey, checked 0.85 and disabled 0.45. On a red (1, 0, 0) button tinted by
        // its colour, down draws as (0.7, 0, 0) and disabled as (0.45, 0, 0).
        Drawable down = BackgroundFactory.fromColor(new Color(0.7f, 0.7f, 0.7f, 1f));
        Drawable checked = BackgroundFactory.fromColor(new Color(0.85f, 0.85f, 0.85f, 1f));
        Drawable disabled = BackgroundFactory.fromColor(new Color(0.45f, 0.45f, 0.45f, 1f));
        // With 12 units each side and 8 top and bottom, a button's content sits 24 units narrower
        // and 16 shorter than its background.
        for (Drawable drawable : new Drawable[]{up, down, checked, disabled}) {
            drawable.setLeftWidth(12);
            drawable.setRightWidth(12);
            drawable.setTopHeight(8);
            drawable.setBottomHeight(8);
        }
        factory.primaryButtonStyle = new TextButtonStyle(up, down, checked, font);
        // Hover reuses the checked drawable, so hover and checked look alike.
        factory.primaryButtonStyle.over = checked;
        factory.primaryButtonStyle.disabled = disabled;
        // These copies start identical to the primary style and share its drawables, since the
        // copy constructor copies references.
        factory.secondaryButtonStyle = new TextButtonStyle(factory.primaryButtonStyle);
        factory.dangerButtonStyle = new TextButtonStyle(factory.primaryButtonStyle);
        factory.disabledButtonStyle = new TextButtonStyle(factory.primaryButtonStyle);
        // CheckBoxStyle takes the off image first, so an unchecked box shows light grey, a checked
        // one dark grey, and the text is black.
        factory.checkBoxStyle = new CheckBoxStyle(BackgroundFactory.fromColor(Color.LIGHT_GRAY),
                BackgroundFactory.fromColor(Color.DARK_GRAY), font, Color.BLACK);
        // The three image slots are null, so the style supplies only backgrounds and no default
        // icons.
        factory.imageButtonStyle = new ImageButtonStyle(up, down, checked, null, null, null);
        factory.imageButtonStyle.disabled = disabled;
        factory.scrollPaneStyle = new ScrollPaneStyle();
        factory.scrollPaneStyle.vScrollKnob = BackgroundFactory.fromColor(Color.GRAY);
        // Only a vertical knob is set, with a minimum width of 10; there is no horizontal knob or
        // background.
        factory.scrollPaneStyle.vScrollKnob.setMinWidth(10);
        // Selected rows draw white text on the down grey; other rows use the palette's text font
        // colour.
        ListStyle listStyle = new ListStyle(font, Color.WHITE,
                ColorConverter.toColor(theme.palette.text().fontColor()), down);
        listStyle.background = BackgroundFactory.fromColor(ColorConverter.toColor(theme.palette.text().color));
        // The select box reuses the factory's scrollPaneStyle, so its dropdown scrolls with the
        // same knob.
        factory.selectBoxStyle = new SelectBoxStyle(font, ColorConverter.toColor(theme.palette.text().fontColor()),
                BackgroundFactory.fromColor(ColorConverter.toColor(theme.palette.panel().color)), factory.scrollPaneStyle, listStyle);
        // The knob is null, so progress shows only through knobBefore, the filled part left of the
        // value.
        ProgressBarStyle progressStyle = new ProgressBarStyle(BackgroundFactory.fromColor(Color.LIGHT_GRAY), null);
        // Both the background and the fill get a minimum height of 20, so the bar keeps that
        // height.
        progressStyle.background.setMinHeight(20);
        progressStyle.knobBefore = BackgroundFactory.fromColor(ColorConverter.toColor(theme.palette.primary().color));
        progressStyle.knobBefore.setMinHeight(20);
        // A fresh Skin on each call replaces the factory's previous one.
        factory.skin = new Skin();
        // Registered as default so scene2d widgets built from this skin without a style name use
        // these. The progress bar goes under default-horizontal, the name scene2d looks up for
        // horizontal bars.
        factory.skin.add("default", font);
        factory.skin.add("default", factory.primaryButtonStyle);
        factory.skin.add("default", factory.selectBoxStyle);
        factory.skin.add("default", factory.scrollPaneStyle);
        factory.skin.add("default-horizontal", progressStyle);
        // Runs last, so the font colours are applied to the styles just built.
        factory.updateFontColors();
    }
}
