/*
 * Builds main menu screens. The constructor stores twenty-three providers after checkNotNull
 * confirms each is present, and create resolves them and passes the results, followed by the
 * caller's Dialogs and size, to the MainMenuScreen constructor. Providers are resolved only inside
 * create, so building the factory creates none of the dependencies, and each screen gets what
 * every provider yields at that moment.
 */
package app.screens;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

/**
 * Holds a provider for each dependency rather than the instance, so each user resolves what it
 * needs through get().
 */
public final class MainMenuScreenFactory {

  /**
   * Fields follow constructor order, which is the order of the indexes checkNotNull reports.
   */
  public final javax.inject.Provider<localization.Localizer> localizer;
  public final javax.inject.Provider<app.ui.WidgetFactory> widgetFactory;
  public final javax.inject.Provider<platform.FeatureFlags> featureFlags;
  public final javax.inject.Provider<dialogs.RatePrompt> ratePrompt;
  public final javax.inject.Provider<modes.GameMode> mode;
  public final javax.inject.Provider<config.NetworkClient> tier;
  public final javax.inject.Provider<logging.LogSettings> logSettings;
  public final javax.inject.Provider<MainMenuScreen.Purchases> purchases;
  public final javax.inject.Provider<app.boardscreen.TutorialSettings> tutorialSettings;
  public final javax.inject.Provider<MainMenuScreen.Flag> flag;
  public final javax.inject.Provider<MainMenuScreen.Toggle> toggle;
  public final javax.inject.Provider<MainMenuScreen.Choice> choice;
  public final javax.inject.Provider<KidModeSettings> kidMode;
  public final javax.inject.Provider<CoinWallet> wallet;
  public final javax.inject.Provider<app.players.PlayerState> playerState;
  public final javax.inject.Provider<ValueBox> valueBox;
  public final javax.inject.Provider<app.iap.IapState> iapState;
  public final javax.inject.Provider<services.PushService> pushService;
  public final javax.inject.Provider<events.EventBus<events.Event>> eventBus;
  public final javax.inject.Provider<billing.BillingClient> billing;
  public final javax.inject.Provider<PurchaseManager> purchaseManager;
  public final javax.inject.Provider<com.badlogic.gdx.assets.AssetManager> assetManager;
  public final javax.inject.Provider<Locale> locale;

  public MainMenuScreenFactory(javax.inject.Provider<localization.Localizer> localizer, javax.inject.Provider<app.ui.WidgetFactory> widgetFactory, javax.inject.Provider<platform.FeatureFlags> featureFlags, javax.inject.Provider<dialogs.RatePrompt> ratePrompt,
                            javax.inject.Provider<modes.GameMode> mode, javax.inject.Provider<config.NetworkClient> tier, javax.inject.Provider<logging.LogSettings> logSettings, javax.inject.Provider<MainMenuScreen.Purchases> purchases,
                            javax.inject.Provider<app.boardscreen.TutorialSettings> tutorialSettings, javax.inject.Provider<MainMenuScreen.Flag> flag, javax.inject.Provider<MainMenuScreen.Toggle> toggle,
                            javax.inject.Provider<MainMenuScreen.Choice> choice, javax.inject.Provider<KidModeSettings> kidMode, javax.inject.Provider<CoinWallet> wallet,
                            javax.inject.Provider<app.players.PlayerState> playerState, javax.inject.Provider<ValueBox> valueBox, javax.inject.Provider<app.iap.IapState> iapState,
                            javax.inject.Provider<services.PushService> pushService, javax.inject.Provider<events.EventBus<events.Event>> eventBus, javax.inject.Provider<billing.BillingClient> billing,
                            javax.inject.Provider<PurchaseManager> purchaseManager, javax.inject.Provider<com.badlogic.gdx.assets.AssetManager> assetManager, javax.inject.Provider<Locale> locale) {
    // Every argument is null-checked. The number passed is its 1-based position in the
    // constructor, so a null locale reports index 23.
    this.localizer = checkNotNull(localizer, 1);
    this.widgetFactory = checkNotNull(widgetFactory, 2);
    this.featureFlags = checkNotNull(featureFlags, 3);
    this.ratePrompt = checkNotNull(ratePrompt, 4);
    this.mode = checkNotNull(mode, 5);
    this.tier = checkNotNull(tier, 6);
    this.logSettings = checkNotNull(logSettings, 7);
    this.purchases = checkNotNull(purchases, 8);
    this.tutorialSettings = checkNotNull(tutorialSettings, 9);
    this.flag = checkNotNull(flag, 10);
    this.toggle = checkNotNull(toggle, 11);
    this.choice = checkNotNull(choice, 12);
    this.kidMode = checkNotNull(kidMode, 13);
    this.wallet = checkNotNull(wallet, 14);
    this.playerState = checkNotNull(playerState, 15);
    this.valueBox = checkNotNull(valueBox, 16);
    this.iapState = checkNotNull(iapState, 17);
    this.pushService = checkNotNull(pushService, 18);
    this.eventBus = checkNotNull(eventBus, 19);
    this.billing = checkNotNull(billing, 20);
    this.purchaseManager = checkNotNull(purchaseManager, 21);
    this.assetManager = checkNotNull(assetManager, 22);
    this.locale = checkNotNull(locale, 23);
  }

  /** A new menu screen on the host's Dialogs, laid out in the size. */
  public MainMenuScreen create(dialogs.Dialogs gameState, mb.ScreenSize messageProvider) {
    // Arguments are evaluated left to right, so the providers run in the order written; if one
    // throws, those before it have already run and no screen is made.
    return new MainMenuScreen(localizer.get(), widgetFactory.get(), featureFlags.get(), ratePrompt.get(), mode.get(), tier.get(),
        logSettings.get(), purchases.get(), tutorialSettings.get(), flag.get(), toggle.get(), choice.get(),
        kidMode.get(), wallet.get(), playerState.get(), valueBox.get(), iapState.get(), pushService.get(),
        eventBus.get(), billing.get(), purchaseManager.get(), locale.get(), gameState, messageProvider);
  }

  /**
   * Throws a NullPointerException whose message names the argument's position. Otherwise it
   * returns the argument unchanged, which lets the check wrap each assignment.
   */
  public static <T> T checkNotNull(T instance, int index) {
    // Only the reference is tested: a provider present here but yielding null from get is not
    // caught, and that null reaches MainMenuScreen.
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
