/*
 * Builds TwoPlayerGameScreen instances. Five injected providers are null-checked once, at
 * construction. Each create call then draws one value from every provider and adds the caller's
 * Dialogs and size.
 */
package app.screens;

import modes.GameMode;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import app.i18n.Localizer;
import config.NetworkClient;
import app.ui.WidgetFactory;
import javax.inject.Provider;

public final class TwoPlayerGameScreenFactory {
  public final Provider<Localizer> resourcesProvider;

  public final Provider<WidgetFactory> layoutProvider;

  public final Provider<GomokuDimensionConfig> gameProvider;

  public final Provider<NetworkClient> audioProvider;

  public final Provider<GameMode> stateProvider;

  public TwoPlayerGameScreenFactory(Provider<Localizer> resourcesProvider,
      Provider<WidgetFactory> layoutProvider, Provider<GomokuDimensionConfig> gameProvider,
      Provider<NetworkClient> audioProvider, Provider<GameMode> stateProvider) {
    // Indexes 1 to 5 follow parameter order, so the index in the exception names the null
    // provider.
    this.resourcesProvider = requireNonNullArg(resourcesProvider, 1);
    this.layoutProvider = requireNonNullArg(layoutProvider, 2);
    this.gameProvider = requireNonNullArg(gameProvider, 3);
    this.audioProvider = requireNonNullArg(audioProvider, 4);
    this.stateProvider = requireNonNullArg(stateProvider, 5);
  }

  /** A new two-player form on the host's Dialogs, laid out in the size. */
  public TwoPlayerGameScreen create(dialogs.Dialogs context, mb.ScreenSize size) {
    // The providers are called on each create, so two screens share a value only if a provider
    // returns the same object both times. Argument order follows the screen's constructor.
    return new TwoPlayerGameScreen(resourcesProvider.get(), layoutProvider.get(), gameProvider.get(),
        audioProvider.get(), stateProvider.get(), context, size);
  }

  /** The same check under the name injection.ScreenFactory calls. */
  public static <T> T checkNotNull(T t, int i) {
    return requireNonNullArg(t, i);
  }

  public static <T> T requireNonNullArg(T t, int i) {
    // Returns the argument unchanged when it is not null, which lets the call sit directly in an
    // assignment.
    if (t == null) {
      throw new NullPointerException(androidx.fragment.app.n_2.f("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", i));
    }
    return t;
  }
}
