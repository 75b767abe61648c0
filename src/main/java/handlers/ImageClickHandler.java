package handlers;

import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * Kind 3: an image button was clicked; runs its action unless the button is disabled.
 */
public final class ImageClickHandler implements Runnable {
    public final Button button;
    public final Runnable action;

    public ImageClickHandler(WidgetFactory factory, Button button, Runnable action, int kind) {
        this.button = button;
        this.action = action;
    }

    @Override
    public void run() {
        if (!button.isDisabled() && action != null) {
            action.run();
        }
    }
}
