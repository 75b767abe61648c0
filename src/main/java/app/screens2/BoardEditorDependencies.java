/*
 * Holds eleven injected providers for the board editor's collaborators and fails fast if any
 * provider itself is null. The constructor only checks and stores the providers; it never calls
 * get(), so the provided objects are still created on demand.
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

public final class BoardEditorDependencies {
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

    /**
     * The providers are checked in parameter order with indices 1 to 11. The first null one
     * throws, and none of the later ones are checked.
     */
    public BoardEditorDependencies(Provider<LogSettings> logSettingsProvider, Provider<WidgetFactory> widgetsProvider, Provider<EventBus<Event>> eventBusProvider, Provider<Dimension> sizeProvider, Provider<BoardSpec.Style> boardStyleProvider, Provider<BoardEditor.Context2> editorContextProvider, Provider<MainMenu.LayoutStrategy> layoutStrategyProvider, Provider<BoundedInt> boardThemeProvider, Provider<ScreenDependencies> screenDepsProvider, Provider<BoardPieceSetOption> pieceSetsProvider, Provider<BoardTextureChooser> texturesProvider) {
        this.logSettingsProvider = requireNonNullArg(logSettingsProvider, 1);
        this.widgetsProvider = requireNonNullArg(widgetsProvider, 2);
        this.eventBusProvider = requireNonNullArg(eventBusProvider, 3);
        this.sizeProvider = requireNonNullArg(sizeProvider, 4);
        this.boardStyleProvider = requireNonNullArg(boardStyleProvider, 5);
        this.editorContextProvider = requireNonNullArg(editorContextProvider, 6);
        this.layoutStrategyProvider = requireNonNullArg(layoutStrategyProvider, 7);
        this.boardThemeProvider = requireNonNullArg(boardThemeProvider, 8);
        this.screenDepsProvider = requireNonNullArg(screenDepsProvider, 9);
        this.pieceSetsProvider = requireNonNullArg(pieceSetsProvider, 10);
        this.texturesProvider = requireNonNullArg(texturesProvider, 11);
    }

    /**
     * Returns arg unchanged, so it can wrap the value inline in an assignment. For null it throws
     * NullPointerException with a message built by n_2.f from the fixed text and index.
     */
    public static <T> T requireNonNullArg(T arg, int index) {
        if (arg == null) {
            throw new NullPointerException(androidx.fragment.app.n_2.f("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
        } else {
            return arg;
        }
    }
}
