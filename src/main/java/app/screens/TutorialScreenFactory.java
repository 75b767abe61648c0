package app.screens;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Locale;

public final class TutorialScreenFactory {

  public final inject.Provider<logging.LogSettings> loggerFactory;
  public final inject.Provider<AssetManager> assets;
  public final inject.Provider<app.ui.WidgetFactory> skin;
  public final inject.Provider<Locale> locale;

  public TutorialScreenFactory(inject.Provider<logging.LogSettings> loggerFactory, inject.Provider<AssetManager> assets, inject.Provider<app.ui.WidgetFactory> skin,
                        inject.Provider<Locale> locale) {
    // Null-check indexes follow constructor position, from 1 to 4.
    this.loggerFactory = checkNotNull(loggerFactory, 1);
    this.assets = checkNotNull(assets, 2);
    this.skin = checkNotNull(skin, 3);
    this.locale = checkNotNull(locale, 4);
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
