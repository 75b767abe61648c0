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

public final class ProfilePageFactory {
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

  public ProfilePageFactory(Provider<LogSettings> coreProvider, Provider<WidgetFactory> widgetsProvider, Provider<Preferences2> prefsProvider, Provider<EventBus<Event>> busProvider, Provider<LevelTable> routerProvider, Provider<ProfileData> profileDataProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<GameMode> modeProvider, Provider<AvatarOptionRegistry> avatarRegistryProvider, Provider<MainMenuScreen.Choice> storeDepsProvider, Provider<AssetManager> assetsProvider) {
    // Indices 1 to 11 are the argument positions. A null provider fails here at once, with its
    // position in the message, rather than later on first use.
    checkNotNull(coreProvider, 1);
    // The casts change nothing at run time, because the parameter types already match.
    this.coreProvider = (Provider<LogSettings>) coreProvider;
    checkNotNull(widgetsProvider, 2);
    this.widgetsProvider = (Provider<WidgetFactory>) widgetsProvider;
    checkNotNull(prefsProvider, 3);
    this.prefsProvider = (Provider<Preferences2>) prefsProvider;
    checkNotNull(busProvider, 4);
    this.busProvider = (Provider<EventBus<Event>>) busProvider;
    checkNotNull(routerProvider, 5);
    this.routerProvider = (Provider<LevelTable>) routerProvider;
    checkNotNull(profileDataProvider, 6);
    this.profileDataProvider = (Provider<ProfileData>) profileDataProvider;
    checkNotNull(featureFlagsProvider, 7);
    this.featureFlagsProvider = (Provider<FeatureFlags>) featureFlagsProvider;
    checkNotNull(modeProvider, 8);
    this.modeProvider = (Provider<GameMode>) modeProvider;
    checkNotNull(avatarRegistryProvider, 9);
    this.avatarRegistryProvider = (Provider<AvatarOptionRegistry>) avatarRegistryProvider;
    checkNotNull(storeDepsProvider, 10);
    this.storeDepsProvider = (Provider<MainMenuScreen.Choice>) storeDepsProvider;
    checkNotNull(assetsProvider, 11);
    this.assetsProvider = (Provider<AssetManager>) assetsProvider;
  }

  /** A new profile page on the host's Dialogs, laid out in the size. */
  public ProfilePage create(dialogs.Dialogs dialogs, mb.MessageProvider messageProvider) {
    return new ProfilePage(coreProvider.get(), widgetsProvider.get(), prefsProvider.get(), busProvider.get(),
        routerProvider.get(), profileDataProvider.get(), featureFlagsProvider.get(), modeProvider.get(),
        avatarRegistryProvider.get(), storeDepsProvider.get(), assetsProvider.get(), dialogs, messageProvider);
  }

  /**
   * Returns its argument unchanged so it can be used inline. A null argument throws
   * NullPointerException naming the argument index.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(androidx.fragment.app.n_2.f("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
          argumentIndex));
    }
    return reference;
  }
}
