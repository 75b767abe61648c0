package app.screens;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

/**
 * Holds a provider for each dependency rather than the instance, so each user resolves what it
 * needs through get().
 */
public final class ScreenDependencies {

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

  public ScreenDependencies(javax.inject.Provider<localization.Localizer> engine, javax.inject.Provider<app.ui.WidgetFactory> ui, javax.inject.Provider<platform.FeatureFlags> settings, javax.inject.Provider<dialogs.RatePrompt> audio,
                            javax.inject.Provider<modes.GameMode> input, javax.inject.Provider<config.NetworkClient> storage, javax.inject.Provider<logging.LogSettings> logger, javax.inject.Provider<MainMenuScreen.Purchases> menuScene,
                            javax.inject.Provider<app.boardscreen.TutorialSettings> viewModel, javax.inject.Provider<MainMenuScreen.Flag> sceneTwo, javax.inject.Provider<MainMenuScreen.Toggle> sceneThree,
                            javax.inject.Provider<MainMenuScreen.Choice> sceneFour, javax.inject.Provider<KidModeSettings> gameScene, javax.inject.Provider<CoinWallet> boardScene,
                            javax.inject.Provider<app.players.PlayerState> achievements, javax.inject.Provider<ValueBox> profile, javax.inject.Provider<app.iap.IapState> ads,
                            javax.inject.Provider<services.PushService> network, javax.inject.Provider<events.EventBus<events.Event>> resources, javax.inject.Provider<billing.BillingClient> platform,
                            javax.inject.Provider<PurchaseManager> purchases, javax.inject.Provider<com.badlogic.gdx.assets.AssetManager> textures, javax.inject.Provider<Locale> locale) {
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

  /** A new menu screen on the host's Dialogs, laid out in the size. */
  public MainMenuScreen create(dialogs.Dialogs gameState, mb.MessageProvider messageProvider) {
    return new MainMenuScreen(engine.get(), ui.get(), settings.get(), audio.get(), input.get(), storage.get(),
        logger.get(), menuScene.get(), viewModel.get(), sceneTwo.get(), sceneThree.get(), sceneFour.get(),
        gameScene.get(), boardScene.get(), achievements.get(), profile.get(), ads.get(), network.get(),
        resources.get(), platform.get(), purchases.get(), locale.get(), gameState, messageProvider);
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
