/*
 * A fixed-size square libGDX Button holding one centred Label. The label shows the symbol in the
 * localizer's regular font, and pressing the button runs the given action through an
 * ActionListener. It starts with an empty ButtonStyle, so it has no background until applyColors
 * installs one built from a palette swatch. Its preferred width and height are both size, whatever
 * the label would need.
 */
package widgets;

import app.ui.WidgetFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import config.ColorConverter;
import layout.BackgroundFactory;
import events.Event;
import events.EventBus;
import events.UiEvent;
import input.ActionListener;
import logging.LogSettings;
import theming.Palette;

/**
 * A square button showing one icon symbol, coloured from the palette's panel colours.
 */
public class Panel extends Button {
    /** Shared defaults: none beyond the palette. */
    public static final Object DEFAULTS = new Object();

    public final float size;
    public final Label label;

    public Panel(LogSettings logSettings, EventBus<UiEvent> updates, AssetManager assets, WidgetFactory widgetFactory,
                 EventBus<Event> events, float size, Object image, Object checkedImage, String symbol,
                 Runnable action) {
        super(new ButtonStyle());
        this.size = size;
        BitmapFont font = widgetFactory.localizer.regularFont();
        label = new Label(symbol, new Label.LabelStyle(font, null));
        add(label).expand().center();
        // The action is attached through a listener, so it runs on the button's input events
        // rather than at construction.
        addListener(new ActionListener(action));
    }

    /** Background and symbol colours from the swatch. */
    public void applyColors(Palette.Swatch swatch) {
        ButtonStyle style = new ButtonStyle();
        style.up = BackgroundFactory.fromColor(ColorConverter.toColor(swatch.color));
        // The pressed background is the swatch colour darkened to 80% on red, green and blue, with
        // alpha kept. For example, (1.0, 0.5, 0.25, 1) becomes (0.8, 0.4, 0.2, 1).
        style.down = BackgroundFactory.fromColor(ColorConverter.toColor(swatch.color).mul(0.8f, 0.8f, 0.8f, 1f));
        // Checked reuses the pressed drawable, so a checked panel looks held down.
        style.checked = style.down;
        setStyle(style);
        // The label's style is copied before it is recoloured, so the new font colour does not
        // reach any other label sharing the old style object.
        Label.LabelStyle labelStyle = new Label.LabelStyle(label.getStyle());
        labelStyle.fontColor = ColorConverter.toColor(swatch.fontColor);
        label.setStyle(labelStyle);
    }

    @Override
    public float getPrefWidth() {
        // size is fixed by the constructor, so layouts cannot grow or shrink the panel's preferred
        // size.
        return size;
    }

    @Override
    public float getPrefHeight() {
        return size;
    }
}
