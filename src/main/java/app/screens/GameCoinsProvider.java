package app.screens;

import events.Event;
import events.EventBus;
import events.UiEvent;
import billing.BillingClient;
import sharing.ShareService;
import app.boardscreen.HighScoreStore;
import values.ValueProvider;
import fg.Clock;
import dialogs.Dialogs;
import analytics.AnalyticsTracker;
import app.di.RunnableConsumer;
import platform.FeatureFlags;
import config.NetworkClient;
import javax.inject.Provider;
import zb.Localizer;

import java.util.concurrent.Executor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GameCoinsProvider implements Provider<GameCoins> {
  public final Provider<FeatureFlags> config;
  public final Provider<EventBus<UiEvent>> bus;
  public final Provider<ShareService> router;
  public final Provider<Clock> inventory;
  public final Provider<EventBus<Event>> eventBus;
  public final Provider<ValueProvider<Dialogs>> gameStateHolder;
  public final Provider<Localizer> strings;
  public final Provider<Executor> executor;
  public final Provider<NetworkClient> prefsProvider;
  public final Provider<BillingClient> layout;
  public final Provider<ValueProvider<RunnableConsumer>> shopHolder;
  public final Provider<AnalyticsTracker> adsProvider;
  public final Provider<HighScoreStore> preferencesProvider;

  public GameCoinsProvider(
      Provider<FeatureFlags> config,
      Provider<EventBus<UiEvent>> bus,
      Provider<ShareService> router,
      Provider<Clock> inventory,
      Provider<EventBus<Event>> eventBus,
      Provider<ValueProvider<Dialogs>> gameStateHolder,
      Provider<Localizer> strings,
      Provider<Executor> executor,
      Provider<NetworkClient> prefsProvider,
      Provider<BillingClient> layout,
      Provider<ValueProvider<RunnableConsumer>> shopHolder,
      Provider<AnalyticsTracker> adsProvider,
      Provider<HighScoreStore> preferencesProvider) {
    this.config = config;
    this.bus = bus;
    this.router = router;
    this.inventory = inventory;
    this.eventBus = eventBus;
    this.gameStateHolder = gameStateHolder;
    this.strings = strings;
    this.executor = executor;
    this.prefsProvider = prefsProvider;
    this.layout = layout;
    this.shopHolder = shopHolder;
    this.adsProvider = adsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GameCoins get() {
    // Arguments are passed in the exact order of the GameCoins constructor. bus is used only for
    // that subscription, because GameCoins keeps no field for it. These providers are not
    // null-checked here, unlike the factory providers.
    return new GameCoins(
        config.get(),
        bus.get(),
        router.get(),
        inventory.get(),
        eventBus.get(),
        gameStateHolder.get(),
        strings.get(),
        executor.get(),
        prefsProvider.get(),
        layout.get(),
        shopHolder.get(),
        adsProvider.get(),
        preferencesProvider.get());
  }
}
