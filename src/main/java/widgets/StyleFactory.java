/*
 * Holds providers for the five dependencies a Panel constructor takes: log settings, two event
 * buses, assets and the widget factory. Because they are providers, nothing is resolved when the
 * factory itself is made. checkNotNull returns its input unchanged, so it can wrap an argument
 * inline. It throws NullPointerException naming the argument's index when given null.
 */
package widgets;

import app.ui.WidgetFactory;
import com.badlogic.gdx.assets.AssetManager;
import events.Event;
import events.EventBus;
import events.UiEvent;
import javax.inject.Provider;
import logging.LogSettings;

/**
 * The injected parts a Panel is built from.
 */
public final class StyleFactory {
    public final Provider<LogSettings> logSettingsProvider;
    public final Provider<EventBus<UiEvent>> updateBusProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<EventBus<Event>> eventBusProvider;

    public StyleFactory(Provider<LogSettings> logSettingsProvider, Provider<EventBus<UiEvent>> updateBusProvider,
                        Provider<AssetManager> assetsProvider, Provider<WidgetFactory> widgetFactoryProvider,
                        Provider<EventBus<Event>> eventBusProvider) {
        this.logSettingsProvider = logSettingsProvider;
        this.updateBusProvider = updateBusProvider;
        this.assetsProvider = assetsProvider;
        this.widgetFactoryProvider = widgetFactoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * index only labels the message and is not checked against anything. For example, index 2 with
     * a null instance gives a message ending in "Argument index: 2".
     */
    public static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }
}
