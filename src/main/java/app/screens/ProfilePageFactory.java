/*
 * Creates ProfilePage instances. It keeps one provider for each injected dependency and checks
 * that every provider is non-null at construction. On create it fetches a value from each provider
 * and passes those values, together with the caller's Dialogs and ScreenSize, to the page
 * constructor. The arguments in create must stay in the same order as the constructor's
 * parameters.
 */
package app.screens;

import com.badlogic.gdx.assets.AssetManager;
import events.Event;
import events.EventBus;
import platform.FeatureFlags;
import values.ValueProvider;
import logging.LogSettings;
import modes.GameMode;
import prefs.PlayerRecords;
import routing.Router;
import app.ui.WidgetFactory;

public final class ProfilePageFactory {
  public final ValueProvider<LogSettings> logSettingsProvider;

  public final ValueProvider<WidgetFactory> widgetsProvider;

  public final ValueProvider<PlayerRecords> prefsProvider;

  public final ValueProvider<EventBus<Event>> busProvider;

  public final ValueProvider<Router> routerProvider;

  public final ValueProvider<ProfileData> profileDataProvider;

  public final ValueProvider<FeatureFlags> featureFlagsProvider;

  public final ValueProvider<GameMode> modeProvider;

  public final ValueProvider<AvatarOptionRegistry> avatarRegistryProvider;

  public final ValueProvider<MainMenuScreen.Choice> choiceProvider;

  public final ValueProvider<AssetManager> assetsProvider;

  public ProfilePageFactory(ValueProvider<LogSettings> logSettingsProvider, ValueProvider<WidgetFactory> widgetsProvider, ValueProvider<PlayerRecords> prefsProvider, ValueProvider<EventBus<Event>> busProvider, ValueProvider<Router> routerProvider, ValueProvider<ProfileData> profileDataProvider, ValueProvider<FeatureFlags> featureFlagsProvider, ValueProvider<GameMode> modeProvider, ValueProvider<AvatarOptionRegistry> avatarRegistryProvider, ValueProvider<MainMenuScreen.Choice> choiceProvider, ValueProvider<AssetManager> assetsProvider) {
    // The indexes 1 to 11 follow the parameter order, so the message for a null argument names its
    // position.
    checkNotNull(logSettingsProvider, 1);
    this.logSettingsProvider = logSettingsProvider;
    checkNotNull(widgetsProvider, 2);
    this.widgetsProvider = widgetsProvider;
    checkNotNull(prefsProvider, 3);
    this.prefsProvider = prefsProvider;
    checkNotNull(busProvider, 4);
    this.busProvider = busProvider;
    checkNotNull(routerProvider, 5);
    this.routerProvider = routerProvider;
    checkNotNull(profileDataProvider, 6);
    this.profileDataProvider = profileDataProvider;
    checkNotNull(featureFlagsProvider, 7);
    this.featureFlagsProvider = featureFlagsProvider;
    checkNotNull(modeProvider, 8);
    this.modeProvider = modeProvider;
    checkNotNull(avatarRegistryProvider, 9);
    this.avatarRegistryProvider = avatarRegistryProvider;
    checkNotNull(choiceProvider, 10);
    this.choiceProvider = choiceProvider;
    checkNotNull(assetsProvider, 11);
    this.assetsProvider = assetsProvider;
  }

  /** A new profile page on the host's Dialogs, laid out in the size. */
  public ProfilePage create(dialogs.Dialogs dialogs, mb.ScreenSize messageProvider) {
    // get runs on every provider at each create, so each page receives whatever the providers
    // yield at that moment, not values captured when the factory was built.
    return new ProfilePage(logSettingsProvider.get(), widgetsProvider.get(), prefsProvider.get(), busProvider.get(),
        routerProvider.get(), profileDataProvider.get(), featureFlagsProvider.get(), modeProvider.get(),
        avatarRegistryProvider.get(), choiceProvider.get(), assetsProvider.get(), dialogs, messageProvider);
  }

  /**
   * Returns the reference unchanged so it can be used inline. For a null reference it throws
   * NullPointerException, whose message call receives the fixed text and argumentIndex.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(androidx.fragment.app.n_2.f("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
          argumentIndex));
    }
    return reference;
  }
}
