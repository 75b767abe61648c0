package app.screens;

import bb.Event;
import bb.EventBus;
import bb.UiEvent;
import bg.BillingClient;
import bg.Router;
import app.boardscreen.HighScoreStore;
import ec.ValueProvider;
import fg.Clock;
import ld.Dialogs;
import ma.LayoutConfig;
import app.di.RunnableConsumer;
import sa.GameConfig;
import sa.NetworkClient;
import ye.Provider;
import zb.Localizer;

import java.util.concurrent.Executor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GameCoinsProvider implements Provider<GameCoins> {
  public final Provider<GameConfig> config;
  public final Provider<EventBus<UiEvent>> bus;
  public final Provider<Router> router;
  public final Provider<Clock> inventory;
  public final Provider<EventBus<Event>> eventBus;
  public final Provider<ValueProvider<Dialogs>> gameStateHolder;
  public final Provider<Localizer> strings;
  public final Provider<Executor> executor;
  public final Provider<NetworkClient> prefsProvider;
  public final Provider<BillingClient> layout;
  public final Provider<ValueProvider<RunnableConsumer>> shopHolder;
  public final Provider<LayoutConfig> adsProvider;
  public final Provider<HighScoreStore> preferencesProvider;

  public GameCoinsProvider(
      Provider<GameConfig> config,
      Provider<EventBus<UiEvent>> bus,
      Provider<Router> router,
      Provider<Clock> inventory,
      Provider<EventBus<Event>> eventBus,
      Provider<ValueProvider<Dialogs>> gameStateHolder,
      Provider<Localizer> strings,
      Provider<Executor> executor,
      Provider<NetworkClient> prefsProvider,
      Provider<BillingClient> layout,
      Provider<ValueProvider<RunnableConsumer>> shopHolder,
      Provider<LayoutConfig> adsProvider,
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
