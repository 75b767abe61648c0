/*
 * Supplies MainMenuScreenFactory instances to the injection graph. The constructor stores
 * twenty-three javax.inject providers in public final fields. get() then hands those same provider
 * objects, not their values, to a fresh factory. No dependency is created when this provider is
 * built or called; each value is fetched only when the factory calls get() on a provider. Every
 * factory returned shares the same provider instances, so whether two factories see the same
 * Localizer or wallet depends on how each provider scopes its values. The raw Provider type means
 * callers receive Object and must cast.
 */
package app.screens;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

/**
 * Builds a new MainMenuScreenFactory on every get(). The providers are handed over as they are, not
 * resolved here.
 */
public final class MainMenuScreenFactoryProvider implements javax.inject.Provider {

  /**
   * Stored as given and passed on unchanged, so the localizer's scope is whatever this provider
   * gives; get() never calls it.
   */
  public final javax.inject.Provider<localization.Localizer> localizer;
  public final javax.inject.Provider<app.ui.WidgetFactory> widgetFactory;
  public final javax.inject.Provider<platform.FeatureFlags> featureFlags;
  public final javax.inject.Provider<dialogs.RatePrompt> ratePrompt;
  public final javax.inject.Provider<modes.GameMode> mode;
  /**
   * Named tier but typed as the NetworkClient provider; it fills the sixth slot, between mode and
   * logSettings.
   */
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
  /**
   * Last of the twenty-three and the last argument in get(); field order itself has no effect,
   * only the argument order in get() does.
   */
  public final javax.inject.Provider<Locale> locale;

  /**
   * Parameters come in the same order the factory takes them, so get() can forward them
   * positionally without any reordering.
   */
  public MainMenuScreenFactoryProvider(javax.inject.Provider<localization.Localizer> localizer, javax.inject.Provider<app.ui.WidgetFactory> widgetFactory, javax.inject.Provider<platform.FeatureFlags> featureFlags,
                             javax.inject.Provider<dialogs.RatePrompt> ratePrompt, javax.inject.Provider<modes.GameMode> mode, javax.inject.Provider<config.NetworkClient> tier,
                             javax.inject.Provider<logging.LogSettings> logSettings, javax.inject.Provider<MainMenuScreen.Purchases> purchases, javax.inject.Provider<app.boardscreen.TutorialSettings> tutorialSettings,
                             javax.inject.Provider<MainMenuScreen.Flag> flag, javax.inject.Provider<MainMenuScreen.Toggle> toggle, javax.inject.Provider<MainMenuScreen.Choice> choice,
                             javax.inject.Provider<KidModeSettings> kidMode, javax.inject.Provider<CoinWallet> wallet, javax.inject.Provider<app.players.PlayerState> playerState,
                             javax.inject.Provider<ValueBox> valueBox, javax.inject.Provider<app.iap.IapState> iapState, javax.inject.Provider<services.PushService> pushService,
                             javax.inject.Provider<events.EventBus<events.Event>> eventBus, javax.inject.Provider<billing.BillingClient> billing, javax.inject.Provider<PurchaseManager> purchaseManager,
                             javax.inject.Provider<com.badlogic.gdx.assets.AssetManager> assetManager, javax.inject.Provider<Locale> locale) {
    // Nothing is null-checked at this point. A null provider is rejected only when get() builds
    // MainMenuScreenFactory, whose constructor checks every argument.
    this.localizer = localizer;
    // Plain reference copies with no wrapping; the fields are final, so the set of providers is
    // fixed for this object's life.
    this.widgetFactory = widgetFactory;
    this.featureFlags = featureFlags;
    this.ratePrompt = ratePrompt;
    this.mode = mode;
    this.tier = tier;
    this.logSettings = logSettings;
    this.purchases = purchases;
    this.tutorialSettings = tutorialSettings;
    this.flag = flag;
    this.toggle = toggle;
    this.choice = choice;
    this.kidMode = kidMode;
    this.wallet = wallet;
    this.playerState = playerState;
    this.valueBox = valueBox;
    this.iapState = iapState;
    this.pushService = pushService;
    this.eventBus = eventBus;
    this.billing = billing;
    this.purchaseManager = purchaseManager;
    this.assetManager = assetManager;
    this.locale = locale;
  }

  /**
   * Each call allocates one new factory and resolves nothing, so it cannot fail because a
   * dependency fails to build; a caller that wants a single factory must keep the result.
   */
  @Override
  public Object get() {
    // The argument order must follow the MainMenuScreenFactory constructor, whose null-check indexes
    // (1 to 23) refer to these positions.
    return
        new MainMenuScreenFactory(
          localizer,
          widgetFactory,
          featureFlags,
          ratePrompt,
          mode,
          tier,
          logSettings,
          purchases,
          tutorialSettings,
          flag,
          toggle,
          choice,
          kidMode,
          wallet,
          playerState,
          valueBox,
          iapState,
          pushService,
          eventBus,
          billing,
          purchaseManager,
          assetManager,
          locale);
  }
}
