/*
 * Creates MainMenu screens by combining fourteen injected providers with the four per-screen
 * arguments given to create. The constructor null-checks the providers once and reports a
 * one-based index in its error message. create fetches fresh values from its providers on every
 * call and passes game, worldSize, boardModel and boardView through unchanged.
 */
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
import javax.inject.Provider;

public final class MainMenuFactory {
    public final Provider<LogSettings> logFactory;
    public final Provider<FeatureFlags> platform;
    public final Provider<NetworkClient> tier;
    public final Provider<WidgetFactory> uiFactory;
    public final Provider<Dimension> boardSize;
    public final Provider<Assets> assets;
    public final Provider<EventBus<Event>> eventBus;
    public final Provider<BoardSpec.Style> boardStyleProvider;
    public final Provider<BoundedInt> boardThemeProvider;
    public final Provider<MainMenu.LayoutStrategy> layoutProvider;
    public final Provider<Flag> settingsProvider;
    public final Provider<ValueBox> modeProvider;
    public final Provider<ScreenSettings> screenProvider;
    public final Provider<DeviceInfo> deviceProvider;

    public MainMenuFactory(
            Provider<LogSettings> logFactory,
            Provider<FeatureFlags> platform,
            Provider<NetworkClient> tier,
            Provider<WidgetFactory> uiFactory,
            Provider<Dimension> boardSize,
            Provider<Assets> assets,
            Provider<EventBus<Event>> eventBus,
            Provider<BoardSpec.Style> boardStyleProvider,
            Provider<BoundedInt> boardThemeProvider,
            Provider<MainMenu.LayoutStrategy> layoutProvider,
            Provider<Flag> settingsProvider,
            Provider<ValueBox> modeProvider,
            Provider<ScreenSettings> screenProvider,
            Provider<DeviceInfo> deviceProvider) {
        // Index numbers follow the parameter order, so a failure at index 10 means the layout
        // strategy provider was null.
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
        // The argument order must match MainMenu's constructor. boardSize's provider feeds
        // tileDimension, and platform.get() fills both the platform and the mode parameter, so
        // MainMenu's GOOGLE_INSTANT and OSX checks both read this one provider. modeProvider's
        // ValueBox becomes valueBox, whose value 2 adds the optional button.
        return new MainMenu(logFactory.get(), platform.get(), tier.get(), uiFactory.get(), boardSize.get(),
                assets.get(), platform.get(), eventBus.get(), boardStyleProvider.get(), boardThemeProvider.get(),
                layoutProvider.get(), settingsProvider.get(), modeProvider.get(), screenProvider.get(), game, worldSize,
                boardModel, boardView);
    }

    /**
     * Returns the argument unchanged; a null throws NullPointerException naming the index, so
     * construction stops at the first missing provider.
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
