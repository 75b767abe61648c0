/*
 * Re-registers the actor held by ref with the widget factory when run, for screens that cleared
 * their focusable actors.
 */
package refresh;

import app.inject.ValueCreator;
import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Kind 11: the screen dropped its focusable actors, so the button registers again.
 */
public class Refresher implements Runnable {
    public final WidgetFactory factory;
    public final ValueCreator<?> ref;

    public Refresher(WidgetFactory factory, ValueCreator<?> ref, int kind) {
        this.factory = factory;
        this.ref = ref;
    }

    @Override
    public void run() {
        Object actor = ref.get();
        // A ref whose value is not yet created yields null, and then the run does nothing.
        if (actor != null) {
            factory.addActor((Actor) actor);
        }
    }
}
