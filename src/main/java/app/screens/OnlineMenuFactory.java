/*
 * Creates OnlineMenu screens from two null-checked providers, the localizer and the widget
 * factory, plus the Dialogs and size given per call. Each create call fetches fresh values from
 * both providers.
 */
package app.screens;

import app.ui.WidgetFactory;
import i18n.Localizer;
import javax.inject.Provider;

public final class OnlineMenuFactory {
    public final Provider<Localizer> localizer;
    public final Provider<WidgetFactory> uiFactory;

    public OnlineMenuFactory(
            Provider<Localizer> localizer,
            Provider<WidgetFactory> uiFactory) {
        this.localizer = checkNotNull(localizer, 1);
        this.uiFactory = checkNotNull(uiFactory, 2);
    }

    /** A new online menu on the host's Dialogs, laid out in the size. */
    public OnlineMenu create(dialogs.Dialogs game, mb.ScreenSize size) {
        return new OnlineMenu(localizer.get(), uiFactory.get(), game, size);
    }

    /**
     * Returns the non-null argument; index 1 or 2 names the failing provider.
     */
    public static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + index);
        }
        return instance;
    }
}
