package app.screens;

import app.assets.AssetStore;
import app.game.GameManager;
import app.i18n.Localizer;
import app.services.AudioManager;
import app.ui.WidgetFactory;
import ye.a_2;

/**
 * Holds the five providers a TwoPlayerGameScreen needs; each is checked for null once, here,
 * instead of on every use.
 */
public final class TwoPlayerGameScreenFactory {
  public final a_2<Localizer> resourcesProvider;

  public final a_2<WidgetFactory> layoutProvider;

  public final a_2<GameManager> gameProvider;

  public final a_2<AudioManager> audioProvider;

  public final a_2<AssetStore> stateProvider;

  public TwoPlayerGameScreenFactory(a_2<Localizer> resourcesProvider,
      a_2<WidgetFactory> layoutProvider, a_2<GameManager> gameProvider,
      a_2<AudioManager> audioProvider, a_2<AssetStore> stateProvider) {
    this.resourcesProvider = requireNonNullArg(resourcesProvider, 1);
    this.layoutProvider = requireNonNullArg(layoutProvider, 2);
    this.gameProvider = requireNonNullArg(gameProvider, 3);
    this.audioProvider = requireNonNullArg(audioProvider, 4);
    this.stateProvider = requireNonNullArg(stateProvider, 5);
  }

  /**
   * Throws NullPointerException carrying the 1-based argument index, e.g. 3 for gameProvider;
   * otherwise returns t unchanged.
   */
  public static <T> T requireNonNullArg(T t, int i) {
    if (t == null) {
      throw new NullPointerException(androidx.fragment.app.n_2.f("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", i));
    }
    return t;
  }
}
