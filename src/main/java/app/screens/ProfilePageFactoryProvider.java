package app.screens;

import com.badlogic.gdx.assets.AssetManager;
import events.Event;
import events.EventBus;
import platform.FeatureFlags;
import javax.inject.Provider;
import logging.LogSettings;
import modes.GameMode;
import prefs.Preferences2;
import levels.LevelTable;
import app.ui.WidgetFactory;

/**
 * Raw-typed provider whose get builds a fresh ProfilePageFactory from the same eleven providers.
 */
public final class ProfilePageFactoryProvider implements Provider {
  public final Provider<LogSettings> coreProvider;

  public final Provider<WidgetFactory> widgetsProvider;

  public final Provider<Preferences2> prefsProvider;

  public final Provider<EventBus<Event>> busProvider;

  public final Provider<LevelTable> routerProvider;

  public final Provider<ProfileData> profileDataProvider;

  public final Provider<FeatureFlags> featureFlagsProvider;

  public final Provider<GameMode> modeProvider;

  public final Provider<AvatarOptionRegistry> avatarRegistryProvider;

  public final Provider<MainMenuScreen.Choice> storeDepsProvider;

  public final Provider<AssetManager> assetsProvider;

  public ProfilePageFactoryProvider(Provider<LogSettings> coreProvider,
      Provider<WidgetFactory> widgetsProvider, Provider<Preferences2> prefsProvider,
      Provider<EventBus<Event>> busProvider, Provider<LevelTable> routerProvider,
      Provider<ProfileData> profileDataProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<GameMode> modeProvider, Provider<AvatarOptionRegistry> avatarRegistryProvider,
      Provider<MainMenuScreen.Choice> storeDepsProvider, Provider<AssetManager> assetsProvider) {
    // No null checks happen here. A null provider surfaces only when get builds the factory, whose
    // constructor throws with the argument index.
    this.coreProvider = coreProvider;
    this.widgetsProvider = widgetsProvider;
    this.prefsProvider = prefsProvider;
    this.busProvider = busProvider;
    this.routerProvider = routerProvider;
    this.profileDataProvider = profileDataProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.modeProvider = modeProvider;
    this.avatarRegistryProvider = avatarRegistryProvider;
    this.storeDepsProvider = storeDepsProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public Object get() {
    // Each call returns a new factory; nothing is cached.
    return new ProfilePageFactory(coreProvider, widgetsProvider, prefsProvider, busProvider, routerProvider, profileDataProvider, featureFlagsProvider, modeProvider, avatarRegistryProvider, storeDepsProvider, assetsProvider);
  }
}
