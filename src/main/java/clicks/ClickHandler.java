/*
 * Runnable whose behaviour depends on kind. Kind 4 runs a button's click action, posting a
 * BUTTON_TAPPED event on the factory's bus just before it, and does nothing while the button is
 * disabled. Every other kind resolves a panel through a ValueCreator and, if one exists, adds it
 * to the factory. The two constructors put different types into target and extra, so the kind
 * passed must match the constructor used.
 */
package clicks;

import app.inject.ValueCreator;
import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import events.Event;
import events.EventType;

/**
 * Kind 4: a text button was clicked; runs its action (a tap on the bus first) unless the button is
 * disabled. Kind 5: a panel registers for keyboard focus again.
 */
public final class ClickHandler implements Runnable {
    public final WidgetFactory factory;
    public final Object target;
    public final Object extra;
    public final int kind;

    /** Kind 4: button and its action. */
    public ClickHandler(WidgetFactory factory, Actor button, Runnable action, int kind) {
        this.factory = factory;
        this.target = button;
        this.extra = action;
        this.kind = kind;
    }

    /** Kind 5: reference to the panel, and the panel. */
    public ClickHandler(WidgetFactory factory, ValueCreator<?> ref, Actor panel, int kind) {
        this.factory = factory;
        this.target = ref;
        this.extra = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                Actor button = (Actor) target;
                // A disabled button swallows the click: no event is posted and the action does not
                // run.
                if (button instanceof Disableable && ((Disableable) button).isDisabled()) {
                    return;
                }
                Runnable action = (Runnable) extra;
                // A null action posts no event either, so a tap with nothing to run is not
                // reported on the bus.
                if (action != null) {
                    factory.eventBus.post(new Event(EventType.BUTTON_TAPPED));
                    action.run();
                }
                return;
            }
            // Every kind other than 4 comes here, so a handler built with the button constructor
            // must use kind 4, or the cast to ValueCreator fails.
            default: {
                Object panel = ((ValueCreator<?>) target).get();
                if (panel != null) {
                    // The factory receives the panel that the reference currently yields, not one
                    // captured when the handler was built.
                    factory.addActor((Actor) panel);
                }
            }
        }
    }
}
