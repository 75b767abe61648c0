/*
 * Builds leaderboard screens from four providers. The constructor checks the providers in argument
 * order, so the first null one is the one reported, and create calls get() each time, giving the
 * new screen whatever the providers yield at that moment.
 */
package app.screens;

import platform.FeatureFlags;
import app.i18n.Localizer;
import prefs.PlayerRecords;
import app.ui.WidgetFactory;
import javax.inject.Provider;

/**
 * Holds the four providers a board screen needs; a null one fails construction at once.
 */
public final class LeaderboardScreenFactory {
  public final Provider<WidgetFactory> widgetFactory;

  public final Provider<Localizer> localizer;

  public final Provider<FeatureFlags> featureFlags;

  public final Provider<PlayerRecords> records;

  public LeaderboardScreenFactory(Provider<WidgetFactory> widgetFactory,
      Provider<Localizer> localizer, Provider<FeatureFlags> featureFlags,
      Provider<PlayerRecords> records) {
    this.widgetFactory = requireNonNullArg(widgetFactory, 1);
    this.localizer = requireNonNullArg(localizer, 2);
    this.featureFlags = requireNonNullArg(featureFlags, 3);
    this.records = requireNonNullArg(records, 4);
  }

  /**
   * Throws NullPointerException naming the 1-based argument index, e.g. 4 for records;
   * otherwise returns t.
   */
  public static <T> T requireNonNullArg(T t, int i) {
    // Only the provider reference is tested; a provider that later yields null from get passes
    // this check.
    if (t == null) {
      throw new NullPointerException(androidx.fragment.app.n_2.f("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", i));
    }
    return t;
  }

  /** A new leaderboard screen (the rankings) on the host's Dialogs, laid out in the size. */
  public LeaderboardScreen create(dialogs.Dialogs context, mb.ScreenSize size) {
    // Dependencies are resolved per call, not cached, so a provider that builds new instances
    // gives each screen its own.
    return new LeaderboardScreen(widgetFactory.get(), records.get(), context, size);
  }
}
