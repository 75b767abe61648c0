package app.screens;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

/**
 * Holds a provider for each dependency rather than the instance, so each user resolves what it
 * needs through get().
 */
public final class ScreenDependencies {

  public final inject.Provider<localization.Localizer> engine;
  public final inject.Provider<app.ui.WidgetFactory> ui;
  public final inject.Provider<config.FeatureFlags> settings;
  public final inject.Provider<dialog.DialogService> audio;
  public final inject.Provider<assets.AssetStore> input;
  public final inject.Provider<services.NetworkClient> storage;
  public final inject.Provider<logging.LogSettings> logger;
  public final inject.Provider<Store.Catalog> menuScene;
  public final inject.Provider<app.boardscreen.AnimationQueue> viewModel;
  public final inject.Provider<Store.Purchases> sceneTwo;
  public final inject.Provider<Store.Restorer> sceneThree;
  public final inject.Provider<Store.StoreDeps> sceneFour;
  public final inject.Provider<KidModeSettings> gameScene;
  public final inject.Provider<ScreenHost> boardScene;
  public final inject.Provider<achievement.AchievementManager> achievements;
  public final inject.Provider<ValueBox> profile;
  public final inject.Provider<advertising.AdService> ads;
  public final inject.Provider<push.PushService> network;
  public final inject.Provider<events.EventBus<events.Event>> resources;
  public final inject.Provider<device.BillingClient> platform;
  public final inject.Provider<PurchaseManager> purchases;
  public final inject.Provider<graphics.TextureCache> textures;
  public final inject.Provider<Locale> locale;

  public ScreenDependencies(inject.Provider<localization.Localizer> engine, inject.Provider<app.ui.WidgetFactory> ui, inject.Provider<config.FeatureFlags> settings, inject.Provider<dialog.DialogService> audio,
                            inject.Provider<assets.AssetStore> input, inject.Provider<services.NetworkClient> storage, inject.Provider<logging.LogSettings> logger, inject.Provider<Store.Catalog> menuScene,
                            inject.Provider<app.boardscreen.AnimationQueue> viewModel, inject.Provider<Store.Purchases> sceneTwo, inject.Provider<Store.Restorer> sceneThree,
                            inject.Provider<Store.StoreDeps> sceneFour, inject.Provider<KidModeSettings> gameScene, inject.Provider<ScreenHost> boardScene,
                            inject.Provider<achievement.AchievementManager> achievements, inject.Provider<ValueBox> profile, inject.Provider<advertising.AdService> ads,
                            inject.Provider<push.PushService> network, inject.Provider<events.EventBus<events.Event>> resources, inject.Provider<device.BillingClient> platform,
                            inject.Provider<PurchaseManager> purchases, inject.Provider<graphics.TextureCache> textures, inject.Provider<Locale> locale) {
    // Every argument is null-checked. The number passed is its 1-based position in the
    // constructor, so a null locale reports index 23.
    this.engine = checkNotNull(engine, 1);
    this.ui = checkNotNull(ui, 2);
    this.settings = checkNotNull(settings, 3);
    this.audio = checkNotNull(audio, 4);
    this.input = checkNotNull(input, 5);
    this.storage = checkNotNull(storage, 6);
    this.logger = checkNotNull(logger, 7);
    this.menuScene = checkNotNull(menuScene, 8);
    this.viewModel = checkNotNull(viewModel, 9);
    this.sceneTwo = checkNotNull(sceneTwo, 10);
    this.sceneThree = checkNotNull(sceneThree, 11);
    this.sceneFour = checkNotNull(sceneFour, 12);
    this.gameScene = checkNotNull(gameScene, 13);
    this.boardScene = checkNotNull(boardScene, 14);
    this.achievements = checkNotNull(achievements, 15);
    this.profile = checkNotNull(profile, 16);
    this.ads = checkNotNull(ads, 17);
    this.network = checkNotNull(network, 18);
    this.resources = checkNotNull(resources, 19);
    this.platform = checkNotNull(platform, 20);
    this.purchases = checkNotNull(purchases, 21);
    this.textures = checkNotNull(textures, 22);
    this.locale = checkNotNull(locale, 23);
  }

  /**
   * Throws a NullPointerException whose message names the argument's position. Otherwise it
   * returns the argument unchanged, which lets the check wrap each assignment.
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
