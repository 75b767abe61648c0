/*
 * Builds a GameCoins by pulling one value from each of the thirteen injected providers and passing
 * them to its constructor. Nothing is cached: each get call resolves every provider again and
 * returns a new GameCoins.
 */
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
  // Only handed to the GameCoins constructor, which subscribes to it but does not keep it.
  public final Provider<EventBus<UiEvent>> bus;
  public final Provider<ShareService> shareService;
  public final Provider<Clock> inventory;
  public final Provider<EventBus<Event>> eventBus;
  public final Provider<ValueProvider<Dialogs>> gameStateHolder;
  public final Provider<Localizer> strings;
  public final Provider<Executor> executor;
  public final Provider<NetworkClient> tier;
  public final Provider<BillingClient> billing;
  public final Provider<ValueProvider<RunnableConsumer>> rewardedAds;
  public final Provider<AnalyticsTracker> analytics;
  public final Provider<HighScoreStore> highScores;

  public GameCoinsProvider(
      Provider<FeatureFlags> config,
      Provider<EventBus<UiEvent>> bus,
      Provider<ShareService> shareService,
      Provider<Clock> inventory,
      Provider<EventBus<Event>> eventBus,
      Provider<ValueProvider<Dialogs>> gameStateHolder,
      Provider<Localizer> strings,
      Provider<Executor> executor,
      Provider<NetworkClient> tier,
      Provider<BillingClient> billing,
      Provider<ValueProvider<RunnableConsumer>> rewardedAds,
      Provider<AnalyticsTracker> analytics,
      Provider<HighScoreStore> highScores) {
    this.config = config;
    this.bus = bus;
    this.shareService = shareService;
    this.inventory = inventory;
    this.eventBus = eventBus;
    this.gameStateHolder = gameStateHolder;
    this.strings = strings;
    this.executor = executor;
    this.tier = tier;
    this.billing = billing;
    this.rewardedAds = rewardedAds;
    this.analytics = analytics;
    this.highScores = highScores;
  }

  @Override
  public GameCoins get() {
    // Each call yields a separate wallet with coins at zero and prefs unset. Its constructor adds
    // one more subscription to the UI bus, so two calls give two independent balances. Arguments
    // follow the constructor's order, in which the dialogs holder comes before the localizer,
    // unlike the field order here.
    return new GameCoins(
        config.get(),
        bus.get(),
        shareService.get(),
        inventory.get(),
        eventBus.get(),
        gameStateHolder.get(),
        strings.get(),
        executor.get(),
        tier.get(),
        billing.get(),
        rewardedAds.get(),
        analytics.get(),
        highScores.get());
  }
}
