package app.screens2;

import events.Event;
import events.EventBus;
import javax.inject.Provider;
import logging.LogSettings;
import app.ui.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;

/**
 * Builds a new ScreenDependencies on every get(). Providers are stored without checks, so a null
 * one fails only when get() runs.
 */
public final class ScreenDependenciesFactory implements Provider {
    public final Provider<LogSettings> factoryProvider;
    public final Provider<WidgetFactory> widgetsProvider;
    public final Provider<AssetManager> managerProvider;
    public final Provider<BoardEditor.Context2> editorContextProvider;
    public final Provider<EventBus<Event>> modelsProvider;

    public ScreenDependenciesFactory(Provider<LogSettings> factoryProvider, Provider<WidgetFactory> widgetsProvider, Provider<AssetManager> managerProvider, Provider<BoardEditor.Context2> editorContextProvider, Provider<EventBus<Event>> modelsProvider) {
        this.factoryProvider = factoryProvider;
        this.widgetsProvider = widgetsProvider;
        this.managerProvider = managerProvider;
        this.editorContextProvider = editorContextProvider;
        this.modelsProvider = modelsProvider;
    }

    @Override
    public Object get() {
        return new ScreenDependencies(this.factoryProvider, this.widgetsProvider, this.managerProvider, this.editorContextProvider, this.modelsProvider);
    }
}
