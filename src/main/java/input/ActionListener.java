/*
 * ClickListener that calls the handler from clicked, which libGDX fires on a completed press and
 * release over the actor.
 */
package input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Runs the handler when its actor is clicked.
 */
public final class ActionListener extends ClickListener {
    public final Runnable handler;

    public ActionListener(Runnable handler) {
        this.handler = handler;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        handler.run();
    }
}
