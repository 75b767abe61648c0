/*
 * Raw Provider that creates a new ScreenDependencies on each get() from five stored providers. A
 * null provider is not caught here; it fails inside the ScreenDependencies constructor when get()
 * runs.
 */
package app.screens2;

import events.Event;
import events.EventBus;
import javax.inject.Provider;
import logging.LogSettings;
import app.ui.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;

public final class ScreenDependenciesFactory implements Provider {
    public final Provider<LogSettings> logSettingsProvider;
    public final Provider<WidgetFactory> widgetsProvider;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<BoardEditor.Context2> editorContextProvider;
    public final Provider<EventBus<Event>> eventBusProvider;

    public ScreenDependenciesFactory(Provider<LogSettings> logSettingsProvider, Provider<WidgetFactory> widgetsProvider, Provider<AssetManager> assetManagerProvider, Provider<BoardEditor.Context2> editorContextProvider, Provider<EventBus<Event>> eventBusProvider) {
        this.logSettingsProvider = logSettingsProvider;
        this.widgetsProvider = widgetsProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.editorContextProvider = editorContextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * No caching: every call returns a new instance that shares this factory's provider
     * references.
     */
    @Override
    public Object get() {
        return new ScreenDependencies(this.logSettingsProvider, this.widgetsProvider, this.assetManagerProvider, this.editorContextProvider, this.eventBusProvider);
    }
}
