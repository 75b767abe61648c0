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
 * Stores the same fourteen dependencies as MainMenuFactory but checks none of them. A null passes
 * through until get() builds the factory, whose constructor then throws.
 */
public final class MainMenuFactoryProvider implements a_2 {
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

    public MainMenuFactoryProvider(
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
        this.logFactory = logFactory;
        this.platform = platform;
        this.tier = tier;
        this.uiFactory = uiFactory;
        this.boardSize = boardSize;
        this.assets = assets;
        this.eventBus = eventBus;
        this.boardStyleProvider = boardStyleProvider;
        this.boardThemeProvider = boardThemeProvider;
        this.layoutProvider = layoutProvider;
        this.settingsProvider = settingsProvider;
        this.modeProvider = modeProvider;
        this.screenProvider = screenProvider;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public Object get() {
        // Builds a new MainMenuFactory on every call and caches nothing. The arguments follow the
        // constructor's order, so a null-check index names the same position as here.
        return new MainMenuFactory(
                logFactory,
                platform,
                tier,
                uiFactory,
                boardSize,
                assets,
                eventBus,
                boardStyleProvider,
                boardThemeProvider,
                layoutProvider,
                settingsProvider,
                modeProvider,
                screenProvider,
                deviceProvider);
    }
}
