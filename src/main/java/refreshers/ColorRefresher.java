/*
 * Reuses Refresher unchanged for image buttons; running it adds the referenced actor back to the
 * factory exactly as the base class does.
 */
package refreshers;

import app.inject.ValueCreator;
import app.ui.WidgetFactory;
import refresh.Refresher;

/**
 * Kind 6: the screen dropped its focusable actors, so the image button registers again, as a text
 * button does through Refresher.
 */
public final class ColorRefresher extends Refresher {

    public ColorRefresher(WidgetFactory factory, ValueCreator<?> ref, int kind) {
        super(factory, ref, kind);
    }
}
