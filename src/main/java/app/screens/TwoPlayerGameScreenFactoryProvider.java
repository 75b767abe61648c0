package app.screens;

import modes.GameMode;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import app.i18n.Localizer;
import config.NetworkClient;
import app.ui.WidgetFactory;
import ye.a_2;

/**
 * Builds a new TwoPlayerGameScreenFactory on every get(). It does no null checks itself, so a null
 * provider surfaces only when get() constructs the factory.
 */
public final class TwoPlayerGameScreenFactoryProvider implements a_2 {
  public final a_2<Localizer> settingsProvider;

  public final a_2<WidgetFactory> layoutProvider;

  public final a_2<GomokuDimensionConfig> gameProvider;

  public final a_2<NetworkClient> audioProvider;

  public final a_2<GameMode> stateProvider;

  public TwoPlayerGameScreenFactoryProvider(a_2<Localizer> settingsProvider,
      a_2<WidgetFactory> layoutProvider, a_2<GomokuDimensionConfig> gameProvider,
      a_2<NetworkClient> audioProvider, a_2<GameMode> stateProvider) {
    this.settingsProvider = settingsProvider;
    this.layoutProvider = layoutProvider;
    this.gameProvider = gameProvider;
    this.audioProvider = audioProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the factory constructor: the null-check indices 1 to 5 follow it.
    return new TwoPlayerGameScreenFactory(settingsProvider, layoutProvider, gameProvider, audioProvider, stateProvider);
  }
}
