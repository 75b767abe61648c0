package widgets;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * An image button (avatars, palette pieces).
 */
public class Avatar extends ImageButton {
    /** The alpha while checked (a chosen palette piece) and while not. */
    public float checkedAlpha = 1f;
    public float uncheckedAlpha = 1f;

    public Avatar(ImageButtonStyle style, Skin skin) {
        super(style);
    }

    public void applyUncheckedAlpha() {
        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(uncheckedAlpha));
    }
}
