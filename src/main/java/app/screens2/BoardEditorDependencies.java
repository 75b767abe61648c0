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
 * Holds the eleven providers BoardEditor needs. A null provider fails construction with a
 * NullPointerException carrying its 1-based index, numbered in constructor order from 1 to 11.
 */
public final class BoardEditorDependencies {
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

    public BoardEditorDependencies(Provider<LogSettings> contextProvider, Provider<WidgetFactory> widgetsProvider, Provider<EventBus<Event>> modelsProvider, Provider<Dimension> sizeProvider, Provider<BoardSpec.Style> dialogProvider, Provider<BoardEditor.Context2> editorContextProvider, Provider<MainMenu.LayoutStrategy> boardFactoryProvider, Provider<BoundedInt> layoutFactoryProvider, Provider<ScreenDependencies> screenDepsProvider, Provider<BoardPieceSetOption> gridProvider, Provider<BoardTextureChooser> boardProvider) {
        this.contextProvider = (Provider)requireNonNullArg(contextProvider, 1);
        this.widgetsProvider = (Provider)requireNonNullArg(widgetsProvider, 2);
        this.modelsProvider = (Provider)requireNonNullArg(modelsProvider, 3);
        this.sizeProvider = (Provider)requireNonNullArg(sizeProvider, 4);
        this.dialogProvider = (Provider)requireNonNullArg(dialogProvider, 5);
        this.editorContextProvider = (Provider)requireNonNullArg(editorContextProvider, 6);
        this.boardFactoryProvider = (Provider)requireNonNullArg(boardFactoryProvider, 7);
        this.layoutFactoryProvider = (Provider)requireNonNullArg(layoutFactoryProvider, 8);
        this.screenDepsProvider = (Provider)requireNonNullArg(screenDepsProvider, 9);
        this.gridProvider = (Provider)requireNonNullArg(gridProvider, 10);
        this.boardProvider = (Provider)requireNonNullArg(boardProvider, 11);
    }

    /**
     * Returns arg unchanged. The index is used only in the exception message.
     */
    public static <T> T requireNonNullArg(T arg, int index) {
        if (arg == null) {
            throw new NullPointerException(androidx.fragment.app.n_2.f("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
        } else {
            return arg;
        }
    }
}
