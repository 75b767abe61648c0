/*
 * Builds a PremiumController from eleven injected providers. The constructor only stores the
 * providers, so no dependency is resolved until get(). Each get() resolves every dependency again
 * and returns a new controller, so two calls yield two distinct controllers that share whatever
 * the providers return.
 */
package app.di;

import javax.inject.Provider;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import analytics.AnalyticsTracker;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import billing.BillingClient;
import integration.KeyValueStore;
import localization.Localizer;
import platform.FeatureFlags;
import services.PushService;
import values.ValueProvider;

public final class PremiumControllerFactory implements Provider {
  public final Provider<Localizer> localizerProvider;

  public final Provider<FeatureFlags> flagsProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<RunnableConsumer> rewardedAdsProvider;

  public final Provider<BillingClient> billingProvider;

  /**
   * Supplies the store that the controller's premium_first and direct_purchase flags read from on
   * each access.
   */
  public final Provider<KeyValueStore> storageProvider;

  public final Provider<PushService> pushServiceProvider;

  public final Provider<PurchaseManager> purchaseManagerProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the event bus that becomes the controller's notifier, which PostRunnable posts to.
   */
  public final Provider<EventBus<Event>> notifierProvider;

  /**
   * Supplies the dialogs holder that becomes the controller's screens field.
   */
  public final Provider<ValueProvider<Dialogs>> screensProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory does not depend
   * on any binding being ready.
   */
  public PremiumControllerFactory(
      Provider<Localizer> localizerProvider,
      Provider<FeatureFlags> flagsProvider,
      Provider<Executor> executorProvider,
      Provider<RunnableConsumer> rewardedAdsProvider,
      Provider<BillingClient> billingProvider,
      Provider<KeyValueStore> storageProvider,
      Provider<PushService> pushServiceProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<EventBus<Event>> notifierProvider,
      Provider<ValueProvider<Dialogs>> screensProvider) {
    this.localizerProvider = localizerProvider;
    this.flagsProvider = flagsProvider;
    this.executorProvider = executorProvider;
    this.rewardedAdsProvider = rewardedAdsProvider;
    this.billingProvider = billingProvider;
    this.storageProvider = storageProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.notifierProvider = notifierProvider;
    this.screensProvider = screensProvider;
  }

  @Override
  public Object get() {
    // Providers are queried in the constructor's parameter order, not in field order: localizer,
    // flags, executor, rewarded ads, billing client, storage, push service, purchase manager,
    // analytics, notifier, screens. Every call queries all eleven again.
    return new PremiumController(
        localizerProvider.get(),
        flagsProvider.get(),
        executorProvider.get(),
        rewardedAdsProvider.get(),
        billingProvider.get(),
        storageProvider.get(),
        pushServiceProvider.get(),
        purchaseManagerProvider.get(),
        analyticsProvider.get(),
        notifierProvider.get(),
        screensProvider.get());
  }

}
