package app.screens;

import com.badlogic.gdx.utils.Clipboard;

public final class SaveLoadScreenFactory {

  public final inject.Provider<saves.SaveStore> saveStore;
  public final inject.Provider<app.ui.WidgetFactory> skin;
  public final inject.Provider<localization.Localizer> platform;
  public final inject.Provider<logging.LogSettings> loggerFactory;
  public final inject.Provider<values.ValueProvider<Clipboard>> clipboard;
  public final inject.Provider<config.FeatureFlags> settings;
  public final inject.Provider<widgets.AchievementTracker> messages;
  public final inject.Provider<app.screens2.Labeled> notation;

  public SaveLoadScreenFactory(inject.Provider<saves.SaveStore> saveStore, inject.Provider<app.ui.WidgetFactory> skin, inject.Provider<localization.Localizer> platform,
                        inject.Provider<logging.LogSettings> loggerFactory, inject.Provider<values.ValueProvider<Clipboard>> clipboard, inject.Provider<config.FeatureFlags> settings,
                        inject.Provider<widgets.AchievementTracker> messages, inject.Provider<app.screens2.Labeled> notation) {
    // Indexes follow constructor position, so a null notation provider reports index 8.
    this.saveStore = checkNotNull(saveStore, 1);
    this.skin = checkNotNull(skin, 2);
    this.platform = checkNotNull(platform, 3);
    this.loggerFactory = checkNotNull(loggerFactory, 4);
    this.clipboard = checkNotNull(clipboard, 5);
    this.settings = checkNotNull(settings, 6);
    this.messages = checkNotNull(messages, 7);
    this.notation = checkNotNull(notation, 8);
  }

  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return instance;
  }
}
