/*
 * Keeps one Provider for each of TutorialScreen's four injected dependencies, rejecting a null
 * provider at construction.
 */
package app.screens;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Locale;

public final class TutorialScreenFactory {

  public final javax.inject.Provider<logging.LogSettings> loggerFactory;
  public final javax.inject.Provider<AssetManager> assets;
  public final javax.inject.Provider<app.ui.WidgetFactory> skin;
  public final javax.inject.Provider<Locale> locale;

  public TutorialScreenFactory(javax.inject.Provider<logging.LogSettings> loggerFactory, javax.inject.Provider<AssetManager> assets, javax.inject.Provider<app.ui.WidgetFactory> skin,
                        javax.inject.Provider<Locale> locale) {
    // Indexes are 1-based and follow the parameter order, so a null assets provider reports
    // "Argument index: 2".
    this.loggerFactory = checkNotNull(loggerFactory, 1);
    this.assets = checkNotNull(assets, 2);
    this.skin = checkNotNull(skin, 3);
    this.locale = checkNotNull(locale, 4);
  }

  /** The same check under the name SceneProvider calls. */
  public static <T> T checkNonNull(T instance, int index) {
    return checkNotNull(instance, index);
  }

  /**
   * Returns its argument unchanged so it can wrap an assignment, and throws NullPointerException
   * for null.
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
