package app.screens;

import app.ui.WidgetFactory;
import board.BoardSpec;
import com.popoko.serializable.tile.Dimension;
import config.NetworkClient;
import device.Assets;
import device.DeviceInfo;
import device.ScreenSettings;
import events.Event;
import events.EventBus;
import logging.LogSettings;
import platform.FeatureFlags;
import ye.a_2;

/**
 * Holds the dependencies for building a MainMenu and rejects any null one immediately, so a
 * missing binding fails at construction instead of later.
 */
public final class MainMenuFactory {
    public final a_2<LogSettings> logFactory;
    public final a_2<FeatureFlags> platform;
    public final a_2<NetworkClient> tier;
    public final a_2<WidgetFactory> uiFactory;
    public final a_2<Dimension> boardSize;
    public final a_2<Assets> assets;
    public final a_2<EventBus<Event>> eventBus;
    public final a_2<BoardSpec.Style> boardStyleProvider;
    public final a_2<BoundedInt> boardThemeProvider;
    public final a_2<MainMenu.LayoutStrategy> layoutProvider;
    public final a_2<Flag> settingsProvider;
    public final a_2<ValueBox> modeProvider;
    public final a_2<ScreenSettings> screenProvider;
    public final a_2<DeviceInfo> deviceProvider;

    public MainMenuFactory(
            a_2<LogSettings> logFactory,
            a_2<FeatureFlags> platform,
            a_2<NetworkClient> tier,
            a_2<WidgetFactory> uiFactory,
            a_2<Dimension> boardSize,
            a_2<Assets> assets,
            a_2<EventBus<Event>> eventBus,
            a_2<BoardSpec.Style> boardStyleProvider,
            a_2<BoundedInt> boardThemeProvider,
            a_2<MainMenu.LayoutStrategy> layoutProvider,
            a_2<Flag> settingsProvider,
            a_2<ValueBox> modeProvider,
            a_2<ScreenSettings> screenProvider,
            a_2<DeviceInfo> deviceProvider) {
        // Indexes follow parameter order starting at 1, so an error naming index 5 points at
        // boardSize.
        this.logFactory = checkNotNull(logFactory, 1);
        this.platform = checkNotNull(platform, 2);
        this.tier = checkNotNull(tier, 3);
        this.uiFactory = checkNotNull(uiFactory, 4);
        this.boardSize = checkNotNull(boardSize, 5);
        this.assets = checkNotNull(assets, 6);
        this.eventBus = checkNotNull(eventBus, 7);
        this.boardStyleProvider = checkNotNull(boardStyleProvider, 8);
        this.boardThemeProvider = checkNotNull(boardThemeProvider, 9);
        this.layoutProvider = checkNotNull(layoutProvider, 10);
        this.settingsProvider = checkNotNull(settingsProvider, 11);
        this.modeProvider = checkNotNull(modeProvider, 12);
        this.screenProvider = checkNotNull(screenProvider, 13);
        this.deviceProvider = checkNotNull(deviceProvider, 14);
    }

    /** A new game screen on the host's Dialogs, laid out in the size around the board. */
    public MainMenu create(dialogs.Dialogs game, mb.ScreenSize worldSize, board.Board<?, ?, ?> boardModel,
                           board.BoardPresenter boardView) {
        return new MainMenu(logFactory.get(), platform.get(), tier.get(), uiFactory.get(), boardSize.get(),
                assets.get(), platform.get(), eventBus.get(), boardStyleProvider.get(), boardThemeProvider.get(),
                layoutProvider.get(), settingsProvider.get(), modeProvider.get(), screenProvider.get(), game, worldSize,
                boardModel, boardView);
    }

    /**
     * Returns its argument unchanged so that the check fits inline in an assignment. The message
     * carries only the index, not the parameter name.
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
