package app.screens;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

/**
 * Builds a new ScreenDependencies on every get(). The providers are handed over as they are, not
 * resolved here.
 */
public final class ScreenDependenciesProvider implements javax.inject.Provider {

  public final javax.inject.Provider<localization.Localizer> engine;
  public final javax.inject.Provider<app.ui.WidgetFactory> ui;
  public final javax.inject.Provider<platform.FeatureFlags> settings;
  public final javax.inject.Provider<dialogs.RatePrompt> audio;
  public final javax.inject.Provider<modes.GameMode> input;
  public final javax.inject.Provider<config.NetworkClient> storage;
  public final javax.inject.Provider<logging.LogSettings> logger;
  public final javax.inject.Provider<MainMenuScreen.Purchases> menuScene;
  public final javax.inject.Provider<app.boardscreen.TutorialSettings> viewModel;
  public final javax.inject.Provider<MainMenuScreen.Flag> sceneTwo;
  public final javax.inject.Provider<MainMenuScreen.Toggle> sceneThree;
  public final javax.inject.Provider<MainMenuScreen.Choice> sceneFour;
  public final javax.inject.Provider<KidModeSettings> gameScene;
  public final javax.inject.Provider<CoinWallet> boardScene;
  public final javax.inject.Provider<app.players.PlayerState> achievements;
  public final javax.inject.Provider<ValueBox> profile;
  public final javax.inject.Provider<app.iap.IapState> ads;
  public final javax.inject.Provider<services.PushService> network;
  public final javax.inject.Provider<events.EventBus<events.Event>> resources;
  public final javax.inject.Provider<billing.BillingClient> platform;
  public final javax.inject.Provider<PurchaseManager> purchases;
  public final javax.inject.Provider<com.badlogic.gdx.assets.AssetManager> textures;
  public final javax.inject.Provider<Locale> locale;

  public ScreenDependenciesProvider(javax.inject.Provider<localization.Localizer> engine, javax.inject.Provider<app.ui.WidgetFactory> ui, javax.inject.Provider<platform.FeatureFlags> settings,
                             javax.inject.Provider<dialogs.RatePrompt> audio, javax.inject.Provider<modes.GameMode> input, javax.inject.Provider<config.NetworkClient> storage,
                             javax.inject.Provider<logging.LogSettings> logger, javax.inject.Provider<MainMenuScreen.Purchases> menuScene, javax.inject.Provider<app.boardscreen.TutorialSettings> viewModel,
                             javax.inject.Provider<MainMenuScreen.Flag> sceneTwo, javax.inject.Provider<MainMenuScreen.Toggle> sceneThree, javax.inject.Provider<MainMenuScreen.Choice> sceneFour,
                             javax.inject.Provider<KidModeSettings> gameScene, javax.inject.Provider<CoinWallet> boardScene, javax.inject.Provider<app.players.PlayerState> achievements,
                             javax.inject.Provider<ValueBox> profile, javax.inject.Provider<app.iap.IapState> ads, javax.inject.Provider<services.PushService> network,
                             javax.inject.Provider<events.EventBus<events.Event>> resources, javax.inject.Provider<billing.BillingClient> platform, javax.inject.Provider<PurchaseManager> purchases,
                             javax.inject.Provider<com.badlogic.gdx.assets.AssetManager> textures, javax.inject.Provider<Locale> locale) {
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
