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

  public final ye.a_2<RunnableConsumer> exitRunnerProvider;

  public final ye.a_2<BillingClient> settingsProvider;

  public final ye.a_2<KeyValueStore> storageProvider;

  public final ye.a_2<PushService> userProvider;

  public final ye.a_2<PurchaseManager> purchaseManagerProvider;

  public final ye.a_2<AnalyticsTracker> analyticsProvider;

  public final ye.a_2<EventBus<Event>> notifierProvider;

  public final ye.a_2<ValueProvider<Dialogs>> rewardSourceProvider;

  public PremiumControllerFactory(
      ye.a_2<Localizer> localizerProvider,
      ye.a_2<FeatureFlags> flagsProvider,
      ye.a_2<Executor> executorProvider,
      ye.a_2<RunnableConsumer> exitRunnerProvider,
      ye.a_2<BillingClient> settingsProvider,
      ye.a_2<KeyValueStore> storageProvider,
      ye.a_2<PushService> userProvider,
      ye.a_2<PurchaseManager> purchaseManagerProvider,
      ye.a_2<AnalyticsTracker> analyticsProvider,
      ye.a_2<EventBus<Event>> notifierProvider,
      ye.a_2<ValueProvider<Dialogs>> rewardSourceProvider) {
    this.localizerProvider = localizerProvider;
    this.flagsProvider = flagsProvider;
    this.executorProvider = executorProvider;
    this.exitRunnerProvider = exitRunnerProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.userProvider = userProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.notifierProvider = notifierProvider;
    this.rewardSourceProvider = rewardSourceProvider;
  }

  @Override
  public Object get() {
    // Providers are queried in the constructor's parameter order, not in field order: localizer,
    // flags, executor, exit runner, billing client, storage, push service, purchase manager,
    // analytics, notifier, reward source. Every call queries all eleven again.
    return new PremiumController(
        localizerProvider.get(),
        flagsProvider.get(),
        executorProvider.get(),
        exitRunnerProvider.get(),
        settingsProvider.get(),
        storageProvider.get(),
        userProvider.get(),
        purchaseManagerProvider.get(),
        analyticsProvider.get(),
        notifierProvider.get(),
        rewardSourceProvider.get());
  }

}
