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
 * Builds a new BoardEditorDependencies on every get(). Providers are stored here without null
 * checks.
 */
public final class BoardEditorDependenciesFactory implements Provider {
    public final Provider<LogSettings> contextProvider;
    public final Provider<WidgetFactory> widgetsProvider;
    public final Provider<EventBus<Event>> modelsProvider;
    public final Provider<Dimension> sizeProvider;
    public final Provider<BoardSpec.Style> dialogProvider;
    public final Provider<BoardEditor.Context2> editorContextProvider;
    public final Provider<MainMenu.LayoutStrategy> boardFactoryProvider;
    public final Provider<BoundedInt> layoutFactoryProvider;
    public final Provider<ScreenDependencies> screenDepsProvider;
    public final Provider<BoardPieceSetOption> gridProvider;
    public final Provider<BoardTextureChooser> boardProvider;

    /**
     * Argument order must match the BoardEditorDependencies constructor, since get() passes the
     * providers through positionally.
     */
    public BoardEditorDependenciesFactory(Provider<LogSettings> contextProvider, Provider<WidgetFactory> widgetsProvider, Provider<EventBus<Event>> modelsProvider, Provider<Dimension> sizeProvider, Provider<BoardSpec.Style> dialogProvider, Provider<BoardEditor.Context2> editorContextProvider, Provider<MainMenu.LayoutStrategy> boardFactoryProvider, Provider<BoundedInt> layoutFactoryProvider, Provider<ScreenDependencies> screenDepsProvider, Provider<BoardPieceSetOption> gridProvider, Provider<BoardTextureChooser> boardProvider) {
        this.contextProvider = contextProvider;
        this.widgetsProvider = widgetsProvider;
        this.modelsProvider = modelsProvider;
        this.sizeProvider = sizeProvider;
        this.dialogProvider = dialogProvider;
        this.editorContextProvider = editorContextProvider;
        this.boardFactoryProvider = boardFactoryProvider;
        this.layoutFactoryProvider = layoutFactoryProvider;
        this.screenDepsProvider = screenDepsProvider;
        this.gridProvider = gridProvider;
        this.boardProvider = boardProvider;
    }

    /**
     * A null provider surfaces here, when the BoardEditorDependencies constructor rejects it.
     */
    @Override
    public Object get() {
        return new BoardEditorDependencies(this.contextProvider, this.widgetsProvider, this.modelsProvider, this.sizeProvider, this.dialogProvider, this.editorContextProvider, this.boardFactoryProvider, this.layoutFactoryProvider, this.screenDepsProvider, this.gridProvider, this.boardProvider);
    }
}
