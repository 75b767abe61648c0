package app.screens;

import app.ui.WidgetFactory;
import modes.GameMode;
import config.NetworkClient;
import data.BoardStore;
import i18n.Localizer;
import ye.a_2;

/**
 * Holds five dependencies and checks each one for null at construction.
 */
public final class BoardFactory {
    public final a_2<Localizer> localizer;
    public final a_2<WidgetFactory> uiFactory;
    public final a_2<BoardStore> boardStore;
    public final a_2<NetworkClient> tierProvider;
    public final a_2<GameMode> boardDataProvider;

    public BoardFactory(
            a_2<Localizer> localizer,
            a_2<WidgetFactory> uiFactory,
            a_2<BoardStore> boardStore,
            a_2<NetworkClient> tierProvider,
            a_2<GameMode> boardDataProvider) {
        // Index 1 is localizer and index 5 is boardDataProvider, following parameter order. The
        // index is all the error message reports.
        this.localizer = checkNotNull(localizer, 1);
        this.uiFactory = checkNotNull(uiFactory, 2);
        this.boardStore = checkNotNull(boardStore, 3);
        this.tierProvider = checkNotNull(tierProvider, 4);
        this.boardDataProvider = checkNotNull(boardDataProvider, 5);
    }

    public static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + index);
        }
        return instance;
    }
}
