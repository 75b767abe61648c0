/*
 * An ImageButton with two adjustable alpha values. It joins keyboard focus through Focusable but
 * does no work of its own when focus changes.
 */
package widgets;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * An image button (avatars, palette pieces).
 */
public class Avatar extends ImageButton implements controls.Focusable {
    /** The alpha while checked (a chosen palette piece) and while not. */
    public float checkedAlpha = 1f;
    public float uncheckedAlpha = 1f;

    public Avatar(ImageButtonStyle style, Skin skin) {
        super(style);
    }

    public void applyUncheckedAlpha() {
        // The alpha is queued as an action, so it changes when the actor next acts, not during
        // this call. Both alphas default to 1, which is fully opaque.
        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(uncheckedAlpha));
    }

    /** The keyboard focus: the stage's enter and exit events give the button its over look. */
    @Override
    public void focusGained() {
    }

    @Override
    public void focusLost() {
    }
}
