/*
 * Holds the five providers that BoardEditor.relayout needs to build a GameScreen, and throws at
 * construction if any provider is null. The objects themselves are resolved only later, in
 * relayout, which checks each result with this class's requireNonNullArg.
 */
package app.screens2;

import events.Event;
import events.EventBus;
import javax.inject.Provider;
import logging.LogSettings;
import app.ui.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;

public final class ScreenDependencies {
    public final Provider<LogSettings> logSettingsProvider;
    public final Provider<WidgetFactory> widgetsProvider;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<BoardEditor.Context2> editorContextProvider;
    public final Provider<EventBus<Event>> eventBusProvider;

    /**
     * Checks providers in parameter order with indices 1 to 5 and stops at the first null.
     */
    public ScreenDependencies(Provider<LogSettings> logSettingsProvider, Provider<WidgetFactory> widgetsProvider, Provider<AssetManager> assetManagerProvider, Provider<BoardEditor.Context2> editorContextProvider, Provider<EventBus<Event>> eventBusProvider) {
        this.logSettingsProvider = requireNonNullArg(logSettingsProvider, 1);
        this.widgetsProvider = requireNonNullArg(widgetsProvider, 2);
        this.assetManagerProvider = requireNonNullArg(assetManagerProvider, 3);
        this.editorContextProvider = requireNonNullArg(editorContextProvider, 4);
        this.eventBusProvider = requireNonNullArg(eventBusProvider, 5);
    }

    /**
     * Returns arg unchanged so it can be used inline. For null it throws NullPointerException with
     * a message built by n_2.f from the fixed text and index.
     */
    public static <T> T requireNonNullArg(T arg, int index) {
        if (arg == null) {
            throw new NullPointerException(androidx.fragment.app.n_2.f("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
        } else {
            return arg;
        }
    }
}
