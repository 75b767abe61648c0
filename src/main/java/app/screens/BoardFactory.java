/*
 * Bundles five injection providers, for localization, widgets, board storage, the network client
 * and the game mode, and checks each one against null at construction. The index passed with each
 * check is the argument's position, 1 to 5, so a NullPointerException message identifies which
 * provider was missing.
 */
package app.screens;

import app.ui.WidgetFactory;
import modes.GameMode;
import config.NetworkClient;
import data.BoardStore;
import i18n.Localizer;
import javax.inject.Provider;

public final class BoardFactory {
    public final Provider<Localizer> localizer;
    public final Provider<WidgetFactory> uiFactory;
    public final Provider<BoardStore> boardStore;
    public final Provider<NetworkClient> tierProvider;
    public final Provider<GameMode> boardDataProvider;

    public BoardFactory(
            Provider<Localizer> localizer,
            Provider<WidgetFactory> uiFactory,
            Provider<BoardStore> boardStore,
            Provider<NetworkClient> tierProvider,
            Provider<GameMode> boardDataProvider) {
        this.localizer = checkNotNull(localizer, 1);
        this.uiFactory = checkNotNull(uiFactory, 2);
        this.boardStore = checkNotNull(boardStore, 3);
        this.tierProvider = checkNotNull(tierProvider, 4);
        this.boardDataProvider = checkNotNull(boardDataProvider, 5);
    }

    /**
     * Returns its argument so the constructor can check and assign in one step; a null aborts
     * construction.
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
