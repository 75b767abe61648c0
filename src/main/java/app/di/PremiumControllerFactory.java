package app.di;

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

/**
 * Builds a new PremiumController on every get(), taking one value from each of its eleven
 * providers.
 */
public final class PremiumControllerFactory implements ye.a_2 {
  public final ye.a_2<Localizer> localizerProvider;

  public final ye.a_2<FeatureFlags> flagsProvider;

  public final ye.a_2<Executor> executorProvider;

  public final ye.a_2<RunnableConsumer> rewardedAdsProvider;

  public final ye.a_2<BillingClient> billingProvider;

  public final ye.a_2<KeyValueStore> storageProvider;

  public final ye.a_2<PushService> pushServiceProvider;

  public final ye.a_2<PurchaseManager> purchaseManagerProvider;

  public final ye.a_2<AnalyticsTracker> analyticsProvider;

  public final ye.a_2<EventBus<Event>> notifierProvider;

  public final ye.a_2<ValueProvider<Dialogs>> screensProvider;

  public PremiumControllerFactory(
      ye.a_2<Localizer> localizerProvider,
      ye.a_2<FeatureFlags> flagsProvider,
      ye.a_2<Executor> executorProvider,
      ye.a_2<RunnableConsumer> rewardedAdsProvider,
      ye.a_2<BillingClient> billingProvider,
      ye.a_2<KeyValueStore> storageProvider,
      ye.a_2<PushService> pushServiceProvider,
      ye.a_2<PurchaseManager> purchaseManagerProvider,
      ye.a_2<AnalyticsTracker> analyticsProvider,
      ye.a_2<EventBus<Event>> notifierProvider,
      ye.a_2<ValueProvider<Dialogs>> screensProvider) {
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
