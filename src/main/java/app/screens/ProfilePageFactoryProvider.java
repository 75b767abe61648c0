/*
 * A ValueProvider that yields ProfilePageFactory objects. It stores the same eleven providers that
 * the factory takes and builds a new factory around them on each get. Its constructor does no null
 * checks, so a null provider is caught only when get reaches the factory's checkNotNull.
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

/**
 * Extends the raw ValueProvider type, so get is declared to return Object rather than a typed
 * factory.
 */
public final class ProfilePageFactoryProvider extends ValueProvider {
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

  public ProfilePageFactoryProvider(ValueProvider<LogSettings> logSettingsProvider,
      ValueProvider<WidgetFactory> widgetsProvider, ValueProvider<PlayerRecords> prefsProvider,
      ValueProvider<EventBus<Event>> busProvider, ValueProvider<Router> routerProvider,
      ValueProvider<ProfileData> profileDataProvider, ValueProvider<FeatureFlags> featureFlagsProvider,
      ValueProvider<GameMode> modeProvider, ValueProvider<AvatarOptionRegistry> avatarRegistryProvider,
      ValueProvider<MainMenuScreen.Choice> choiceProvider, ValueProvider<AssetManager> assetsProvider) {
    this.logSettingsProvider = logSettingsProvider;
    this.widgetsProvider = widgetsProvider;
    this.prefsProvider = prefsProvider;
    this.busProvider = busProvider;
    this.routerProvider = routerProvider;
    this.profileDataProvider = profileDataProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.modeProvider = modeProvider;
    this.avatarRegistryProvider = avatarRegistryProvider;
    this.choiceProvider = choiceProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public Object get() {
    // Builds a new factory on each call. The providers are passed through without being resolved,
    // so no dependency value is fetched until that factory's create runs.
    return new ProfilePageFactory(logSettingsProvider, widgetsProvider, prefsProvider, busProvider, routerProvider, profileDataProvider, featureFlagsProvider, modeProvider, avatarRegistryProvider, choiceProvider, assetsProvider);
  }
}
