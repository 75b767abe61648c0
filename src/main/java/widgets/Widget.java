/*
 * A TextButton whose label scale and wrapping are fixed at construction. Its preferred size can be
 * raised to shared uniformWidth and uniformHeight values. setActive switches the disabled look and
 * touch handling together, so the two cannot drift apart.
 */
package widgets;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * A text button of the widget factory. Inactive buttons are disabled and take no touches;
 * buttons of one bar can share one size (WidgetUtils.setUniform).
 */
public class Widget extends TextButton implements controls.Focusable {
    /** Whether keyboard focus may land here even outside the focus registration. */
    public boolean focusable;
    /**
     * The shared row size set by WidgetUtils.setUniform; 0 means no shared size.
     */
    public float uniformWidth;
    public float uniformHeight;

    public Widget(String text, TextButtonStyle style, Runnable customSpec, float fontScale) {
        super(text, style);
        // The label's scale replaces the font's own, so the font size is kept in it.
        getLabel().setFontScale(fontScale * style.font.getScaleX());
        // Wrapping is off, so long text widens the button instead of breaking onto new lines.
        getLabel().setWrap(false);
        if (customSpec != null) {
            // customSpec runs last, after the label is set up, so it sees and may adjust the
            // finished button.
            customSpec.run();
        }
    }

    public void setActive(boolean active) {
        setDisabled(!active);
        // Both calls are needed: setDisabled changes the look, while Touchable.disabled also stops
        // the button from receiving touches.
        setTouchable(active ? Touchable.enabled : Touchable.disabled);
    }

    @Override
    public float getPrefWidth() {
        // A uniform value of 0 leaves the natural size. With a natural width of 80 and
        // uniformWidth 120 the result is 120, and a uniform value below the natural size never
        // shrinks the button.
        return Math.max(super.getPrefWidth(), uniformWidth);
    }

    @Override
    public float getPrefHeight() {
        return Math.max(super.getPrefHeight(), uniformHeight);
    }

    @Override
    public String toString() {
        return "Widget " + getText();
    }

    /** The keyboard focus: the stage's enter and exit events give the button its over look. */
    @Override
    public void focusGained() {
    }

    @Override
    public void focusLost() {
    }
}
