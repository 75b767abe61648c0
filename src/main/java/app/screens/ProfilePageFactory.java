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
  public final ValueProvider<LogSettings> coreProvider;

  public final ValueProvider<WidgetFactory> widgetsProvider;

  public final ValueProvider<PlayerRecords> prefsProvider;

  public final ValueProvider<EventBus<Event>> busProvider;

  public final ValueProvider<Router> routerProvider;

  public final ValueProvider<ProfileData> profileDataProvider;

  public final ValueProvider<FeatureFlags> featureFlagsProvider;

  public final ValueProvider<GameMode> modeProvider;

  public final ValueProvider<AvatarOptionRegistry> avatarRegistryProvider;

  public final ValueProvider<MainMenuScreen.Choice> storeDepsProvider;

  public final ValueProvider<AssetManager> assetsProvider;

  public ProfilePageFactory(ValueProvider<LogSettings> coreProvider, ValueProvider<WidgetFactory> widgetsProvider, ValueProvider<PlayerRecords> prefsProvider, ValueProvider<EventBus<Event>> busProvider, ValueProvider<Router> routerProvider, ValueProvider<ProfileData> profileDataProvider, ValueProvider<FeatureFlags> featureFlagsProvider, ValueProvider<GameMode> modeProvider, ValueProvider<AvatarOptionRegistry> avatarRegistryProvider, ValueProvider<MainMenuScreen.Choice> storeDepsProvider, ValueProvider<AssetManager> assetsProvider) {
    // Indices 1 to 11 are the argument positions. A null provider fails here at once, with its
    // position in the message, rather than later on first use.
    checkNotNull(coreProvider, 1);
    // The casts change nothing at run time, because the parameter types already match.
    this.coreProvider = (ValueProvider<LogSettings>) coreProvider;
    checkNotNull(widgetsProvider, 2);
    this.widgetsProvider = (ValueProvider<WidgetFactory>) widgetsProvider;
    checkNotNull(prefsProvider, 3);
    this.prefsProvider = (ValueProvider<PlayerRecords>) prefsProvider;
    checkNotNull(busProvider, 4);
    this.busProvider = (ValueProvider<EventBus<Event>>) busProvider;
    checkNotNull(routerProvider, 5);
    this.routerProvider = (ValueProvider<Router>) routerProvider;
    checkNotNull(profileDataProvider, 6);
    this.profileDataProvider = (ValueProvider<ProfileData>) profileDataProvider;
    checkNotNull(featureFlagsProvider, 7);
    this.featureFlagsProvider = (ValueProvider<FeatureFlags>) featureFlagsProvider;
    checkNotNull(modeProvider, 8);
    this.modeProvider = (ValueProvider<GameMode>) modeProvider;
    checkNotNull(avatarRegistryProvider, 9);
    this.avatarRegistryProvider = (ValueProvider<AvatarOptionRegistry>) avatarRegistryProvider;
    checkNotNull(storeDepsProvider, 10);
    this.storeDepsProvider = (ValueProvider<MainMenuScreen.Choice>) storeDepsProvider;
    checkNotNull(assetsProvider, 11);
    this.assetsProvider = (ValueProvider<AssetManager>) assetsProvider;
  }

  /** A new profile page on the host's Dialogs, laid out in the size. */
  public ProfilePage create(dialogs.Dialogs dialogs, mb.ScreenSize messageProvider) {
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
