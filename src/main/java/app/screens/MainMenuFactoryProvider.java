/*
 * Acts as a raw javax.inject.Provider that yields a new MainMenuFactory, built from the same
 * fourteen providers, on each get() call. It stores the providers without checking them. Null
 * checks happen only when get() constructs the factory, which throws NullPointerException at the
 * first null with that provider's index. Because the interface is used without a type argument,
 * get() returns Object, and callers must cast the result to MainMenuFactory.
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

public final class MainMenuFactoryProvider implements Provider {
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

    public MainMenuFactoryProvider(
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
        // Nulls are kept as given here; a missing provider surfaces only later, when get() builds
        // the factory.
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
        // Each call constructs a new factory instead of reusing one. The providers are forwarded
        // in the order MainMenuFactory's constructor expects, so its index numbers in error
        // messages match the positions here.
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
