package app.screens;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

/**
 * Builds a new ScreenDependencies on every get(). The providers are handed over as they are, not
 * resolved here.
 */
public final class ScreenDependenciesProvider implements inject.Provider {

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

  public ScreenDependenciesProvider(inject.Provider<localization.Localizer> engine, inject.Provider<app.ui.WidgetFactory> ui, inject.Provider<config.FeatureFlags> settings,
                             inject.Provider<dialog.DialogService> audio, inject.Provider<assets.AssetStore> input, inject.Provider<services.NetworkClient> storage,
                             inject.Provider<logging.LogSettings> logger, inject.Provider<Store.Catalog> menuScene, inject.Provider<app.boardscreen.AnimationQueue> viewModel,
                             inject.Provider<Store.Purchases> sceneTwo, inject.Provider<Store.Restorer> sceneThree, inject.Provider<Store.StoreDeps> sceneFour,
                             inject.Provider<KidModeSettings> gameScene, inject.Provider<ScreenHost> boardScene, inject.Provider<achievement.AchievementManager> achievements,
                             inject.Provider<ValueBox> profile, inject.Provider<advertising.AdService> ads, inject.Provider<push.PushService> network,
                             inject.Provider<events.EventBus<events.Event>> resources, inject.Provider<device.BillingClient> platform, inject.Provider<PurchaseManager> purchases,
                             inject.Provider<graphics.TextureCache> textures, inject.Provider<Locale> locale) {
    // Nothing is null-checked at this point. A null provider is rejected only when get() builds
    // ScreenDependencies, whose constructor checks every argument.
    this.engine = engine;
    this.ui = ui;
    this.settings = settings;
    this.audio = audio;
    this.input = input;
    this.storage = storage;
    this.logger = logger;
    this.menuScene = menuScene;
    this.viewModel = viewModel;
    this.sceneTwo = sceneTwo;
    this.sceneThree = sceneThree;
    this.sceneFour = sceneFour;
    this.gameScene = gameScene;
    this.boardScene = boardScene;
    this.achievements = achievements;
    this.profile = profile;
    this.ads = ads;
    this.network = network;
    this.resources = resources;
    this.platform = platform;
    this.purchases = purchases;
    this.textures = textures;
    this.locale = locale;
  }

  @Override
  public Object get() {
    // The argument order must follow the ScreenDependencies constructor, whose null-check indexes
    // (1 to 23) refer to these positions.
    return
        new ScreenDependencies(
          engine,
          ui,
          settings,
          audio,
          input,
          storage,
          logger,
          menuScene,
          viewModel,
          sceneTwo,
          sceneThree,
          sceneFour,
          gameScene,
          boardScene,
          achievements,
          profile,
          ads,
          network,
          resources,
          platform,
          purchases,
          textures,
          locale);
  }
}
