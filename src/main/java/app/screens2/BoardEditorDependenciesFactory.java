/*
 * Raw Provider that creates a BoardEditorDependencies from the eleven providers it stores. The
 * providers are stored here without checks, so a null one only shows up when get() runs, as the
 * NullPointerException thrown by the BoardEditorDependencies constructor with that argument's
 * index.
 */
package app.screens2;

import board.BoardSpec;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import logging.LogSettings;
import app.screens.BoardPieceSetOption;
import app.screens.BoardTextureChooser;
import app.screens.BoundedInt;
import app.screens.MainMenu;
import app.ui.WidgetFactory;

import com.popoko.serializable.tile.Dimension;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * BoardEditorDependencies.
 */
public final class BoardEditorDependenciesFactory implements Provider {
    public final Provider<LogSettings> logSettingsProvider;
    public final Provider<WidgetFactory> widgetsProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<Dimension> sizeProvider;
    public final Provider<BoardSpec.Style> boardStyleProvider;
    public final Provider<BoardEditor.Context2> editorContextProvider;
    public final Provider<MainMenu.LayoutStrategy> layoutStrategyProvider;
    public final Provider<BoundedInt> boardThemeProvider;
    public final Provider<ScreenDependencies> screenDepsProvider;
    public final Provider<BoardPieceSetOption> pieceSetsProvider;
    public final Provider<BoardTextureChooser> texturesProvider;

    public BoardEditorDependenciesFactory(Provider<LogSettings> logSettingsProvider, Provider<WidgetFactory> widgetsProvider, Provider<EventBus<Event>> eventBusProvider, Provider<Dimension> sizeProvider, Provider<BoardSpec.Style> boardStyleProvider, Provider<BoardEditor.Context2> editorContextProvider, Provider<MainMenu.LayoutStrategy> layoutStrategyProvider, Provider<BoundedInt> boardThemeProvider, Provider<ScreenDependencies> screenDepsProvider, Provider<BoardPieceSetOption> pieceSetsProvider, Provider<BoardTextureChooser> texturesProvider) {
        this.logSettingsProvider = logSettingsProvider;
        this.widgetsProvider = widgetsProvider;
        this.eventBusProvider = eventBusProvider;
        this.sizeProvider = sizeProvider;
        this.boardStyleProvider = boardStyleProvider;
        this.editorContextProvider = editorContextProvider;
        this.layoutStrategyProvider = layoutStrategyProvider;
        this.boardThemeProvider = boardThemeProvider;
        this.screenDepsProvider = screenDepsProvider;
        this.pieceSetsProvider = pieceSetsProvider;
        this.texturesProvider = texturesProvider;
    }

    /**
     * Builds a new instance on every call with no caching. Every instance shares the same provider
     * references held by this factory.
     */
    @Override
    public Object get() {
        return new BoardEditorDependencies(this.logSettingsProvider, this.widgetsProvider, this.eventBusProvider, this.sizeProvider, this.boardStyleProvider, this.editorContextProvider, this.layoutStrategyProvider, this.boardThemeProvider, this.screenDepsProvider, this.pieceSetsProvider, this.texturesProvider);
    }
}
