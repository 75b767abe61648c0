/*
 * Keeps the player's coin balance in the public coins field and records owned items in inventory
 * under a "citem_" prefix. tryBuy deducts coins on the calling thread. Grants go through
 * grantCoinsAsync, which hands a CoinAward to the executor. Both paths save the new total, flush,
 * and post a CoinsChangedEvent carrying the old and new balances. The constructor does not assign
 * prefs; it only subscribes a GameCoinsHandler on the UI bus for PreferencesEvent.DEFAULT.
 * showBalance and showNotEnoughCoins share one dialog builder that offers share and ad buttons.
 */
package app.screens;

import events.CoinsChangedEvent;
import events.Event;
import events.EventBus;
import events.EventSubscription;
import events.UiEvent;
import billing.BillingClient;
import sharing.ShareService;
import b4.CountFormatter;
import com.badlogic.gdx.Preferences;
import app.boardscreen.HighScoreStore;
import fg.Clock;
import ib.PreferencesEvent;
import widgets.DialogSpec;
import l9.GameCoinsHandler;
import dialogs.Dialogs;
import analytics.AnalyticsTracker;
import values.ValueProvider;
import app.di.RunnableConsumer;
import platform.FeatureFlags;
import config.NetworkClient;
import w.DismissAction;
import zb.Localizer;

import java.util.concurrent.Executor;

/**
 * Holds the coin balance and the owned items. The balance is saved under "coin_balance", so prefs
 * must be set before tryBuy or a grant runs.
 */
public class GameCoins implements CoinWallet {

  public final FeatureFlags config;
  public final ShareService shareService;
  /**
   * Stores owned items; owns and tryBuy both key each entry as "citem_" plus the item name.
   */
  public final Clock inventory;
  public final EventBus<Event> eventBus;
  public final Localizer strings;
  public final ValueProvider<Dialogs> gameStateHolder;
  public final Executor executor;
  public final NetworkClient tier;
  public final BillingClient billing;
  public final ValueProvider<RunnableConsumer> rewardedAds;
  public final AnalyticsTracker analytics;
  public final HighScoreStore highScores;
  public Preferences prefs;
  /**
   * Starts at zero. CoinAward reads and writes it as well as tryBuy, so it also changes on the
   * executor's thread.
   */
  public int coins;

  public GameCoins(
      FeatureFlags config,
      EventBus<UiEvent> bus,
      ShareService shareService,
      Clock inventory,
      EventBus<Event> eventBus,
      ValueProvider<Dialogs> gameStateHolder,
      Localizer strings,
      Executor executor,
      NetworkClient tier,
      BillingClient billing,
      ValueProvider<RunnableConsumer> rewardedAds,
      AnalyticsTracker analytics,
      HighScoreStore highScores) {
    this.config = config;
    this.shareService = shareService;
    this.inventory = inventory;
    this.eventBus = eventBus;
    this.strings = strings;
    this.gameStateHolder = gameStateHolder;
    this.executor = executor;
    this.tier = tier;
    this.billing = billing;
    this.rewardedAds = rewardedAds;
    this.analytics = analytics;
    this.highScores = highScores;
    bus.subscribe(new EventSubscription(PreferencesEvent.DEFAULT, new GameCoinsHandler(this, 7)));
  }

  @Override
  public int getBalance() {
    return coins;
  }

  @Override
  public void showBalance() {
    showPurchaseDialog("Your current game coin balance is " + coins + ".");
  }

  @Override
  public boolean owns(String item) {
    return inventory.owns("citem_" + item);
  }

  @Override
  public void showNotEnoughCoins() {
    showPurchaseDialog("Sorry, you do not have enough game coins\nfor this purchase!\n");
  }

  @Override
  public void grantCoinPack() {
    // grantCoinPack() grants 1000 coins on the executor.
    grantCoinsAsync(1000);
  }

  /**
   * An item that is already owned returns true without charging. A price equal to the balance is
   * allowed: with 100 coins and a price of 100, the balance drops to 0 and the event carries (100,
   * 0). A RuntimeException from any step makes the result false.
   */
  @Override
  public boolean tryBuy(String item, int price) {
    try {
      if (owns(item)) {
        return true;
      }
      var oldBalance = coins;
      if (oldBalance < price) {
        return false;
      }
      coins -= price;
      inventory.add("citem_" + item);
      prefs.putInteger("coin_balance", coins);
      prefs.flush();
      eventBus.post(new CoinsChangedEvent(oldBalance, coins));
      return true;
    } catch (RuntimeException e) {
      return false;
    }
  }

  public final void grantCoinsAsync(int amount) {
    executor.execute(new CoinAward(this, amount));
  }

  /**
   * Appends a fixed invitation to the description and adds three buttons in this order: a
   * localized "Maybe later" dismiss, "Share" and "Watch Ad". The last two labels are built by
   * CountFormatter from the localized word, " +(", a count and ")". The counts 5 and 20 are also
   * passed to those buttons' actions. The dialog is shown through whatever Dialogs the holder
   * currently yields.
   */
  public final void showPurchaseDialog(String description) {
    var dialog = new DialogSpec(
        "",
        description
            + "\nWould you like to share the game\nor watch an ad\nto earn free game coins?");
    dialog.buttons.add
        (new DialogSpec.Button(
            strings.localize("board_common", "Maybe later"),
                    new DismissAction(this, 8)));

    dialog.buttons.add(new DialogSpec.Button(
        CountFormatter.format(
            new StringBuilder().append(strings.localize(
                "board_common", "Share")).append(" +("),
            5,
            ")"),
            new ShareRewardAction(this, 5)));

    dialog.buttons.add(new DialogSpec.Button(
        CountFormatter.format(
            new StringBuilder().append(strings.localize(
                "board_common", "Watch Ad")).append(" +("),
            20,
            ")"),
            new SlotRunnable(this, 20,1)));

    gameStateHolder.get().showDialog(dialog);
  }
}
