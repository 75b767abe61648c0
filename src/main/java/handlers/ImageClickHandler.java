/*
 * Runs an image button's action on click, posting BUTTON_TAPPED to the factory's event bus just
 * before it.
 */
package handlers;

import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import events.Event;
import events.EventType;

/**
 * Kind 3: an image button was clicked; runs its action (a tap on the bus first) unless the button
 * is disabled.
 */
public final class ImageClickHandler implements Runnable {
    public final WidgetFactory factory;
    public final Button button;
    public final Runnable action;

    public ImageClickHandler(WidgetFactory factory, Button button, Runnable action, int kind) {
        this.factory = factory;
        this.button = button;
        this.action = action;
    }

    @Override
    public void run() {
        // A disabled button or a null action posts nothing and runs nothing.
        if (!button.isDisabled() && action != null) {
            // Posted before the action so listeners hear the tap before the action's effects.
            factory.eventBus.post(new Event(EventType.BUTTON_TAPPED));
            action.run();
        }
    }
}
