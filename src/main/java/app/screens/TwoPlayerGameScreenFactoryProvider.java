/*
 * Lets injection obtain a TwoPlayerGameScreenFactory. The five providers are stored as given and
 * passed to a new factory on every get().
 */
package app.screens;

import modes.GameMode;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import app.i18n.Localizer;
import config.NetworkClient;
import app.ui.WidgetFactory;
import javax.inject.Provider;

public final class TwoPlayerGameScreenFactoryProvider implements Provider {
  public final Provider<Localizer> settingsProvider;

  public final Provider<WidgetFactory> layoutProvider;

  public final Provider<GomokuDimensionConfig> gameProvider;

  public final Provider<NetworkClient> audioProvider;

  public final Provider<GameMode> stateProvider;

  public TwoPlayerGameScreenFactoryProvider(Provider<Localizer> settingsProvider,
      Provider<WidgetFactory> layoutProvider, Provider<GomokuDimensionConfig> gameProvider,
      Provider<NetworkClient> audioProvider, Provider<GameMode> stateProvider) {
    // No null checks happen here; the factory's constructor checks these in the same order on each
    // get().
    this.settingsProvider = settingsProvider;
    this.layoutProvider = layoutProvider;
    this.gameProvider = gameProvider;
    this.audioProvider = audioProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    // Returns Object, as the raw Provider requires, so callers must cast the result to
    // TwoPlayerGameScreenFactory.
    return new TwoPlayerGameScreenFactory(settingsProvider, layoutProvider, gameProvider, audioProvider, stateProvider);
  }
}
