/*
 * Runnable that has ThemeStyles rebuild the given factory's shared styles each time it runs, so
 * widgets made afterwards pick up the current theme.
 */
package binding;

import app.ui.WidgetFactory;

/**
 * Kind 10: the theme changed, so the factory builds its shared styles from it again.
 */
public final class Updater implements Runnable {
    public final WidgetFactory factory;

    public Updater(WidgetFactory factory, int kind) {
        this.factory = factory;
    }

    @Override
    public void run() {
        app.ui.ThemeStyles.apply(factory);
    }
}
