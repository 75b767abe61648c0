/*
 * Creates SaveLoadScreen instances from injected providers plus two per-call arguments. Each
 * provider is null-checked once at construction. Create then calls get on every provider and
 * passes the results, along with the caller's dialogs and screen size, in the screen constructor's
 * parameter order.
 */
package app.screens;

import com.badlogic.gdx.utils.Clipboard;

public final class SaveLoadScreenFactory {

  public final javax.inject.Provider<saves.SaveStore> saveStore;
  public final javax.inject.Provider<app.ui.WidgetFactory> skin;
  public final javax.inject.Provider<localization.Localizer> localizer;
  public final javax.inject.Provider<logging.LogSettings> loggerFactory;
  public final javax.inject.Provider<values.ValueProvider<Clipboard>> clipboard;
  public final javax.inject.Provider<platform.FeatureFlags> featureFlags;
  public final javax.inject.Provider<achievements.AchievementTracker> messages;
  public final javax.inject.Provider<app.screens2.Labeled> notation;

  public SaveLoadScreenFactory(javax.inject.Provider<saves.SaveStore> saveStore, javax.inject.Provider<app.ui.WidgetFactory> skin, javax.inject.Provider<localization.Localizer> localizer,
                        javax.inject.Provider<logging.LogSettings> loggerFactory, javax.inject.Provider<values.ValueProvider<Clipboard>> clipboard, javax.inject.Provider<platform.FeatureFlags> featureFlags,
                        javax.inject.Provider<achievements.AchievementTracker> messages, javax.inject.Provider<app.screens2.Labeled> notation) {
    // Indexes are 1-based and follow the parameter order.
    this.saveStore = checkNotNull(saveStore, 1);
    this.skin = checkNotNull(skin, 2);
    this.localizer = checkNotNull(localizer, 3);
    this.loggerFactory = checkNotNull(loggerFactory, 4);
    this.clipboard = checkNotNull(clipboard, 5);
    this.featureFlags = checkNotNull(featureFlags, 6);
    this.messages = checkNotNull(messages, 7);
    this.notation = checkNotNull(notation, 8);
  }

  /** A new save/load screen on the host's Dialogs, laid out in the size. */
  public SaveLoadScreen create(dialogs.Dialogs dialogs, mb.ScreenSize screenSize) {
    // Providers are read on each call, so every screen gets whatever the providers return at that
    // moment.
    return new SaveLoadScreen(saveStore.get(), skin.get(), localizer.get(), loggerFactory.get(), clipboard.get(),
        featureFlags.get(), messages.get(), notation.get(), dialogs, screenSize);
  }

  /**
   * Returns its argument unchanged so it can wrap an assignment; a null throws with the given
   * index, so a null clipboard provider reports "Argument index: 5".
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return instance;
  }
}
