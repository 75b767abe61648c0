/*
 * Adds amount to the owner's coins on whatever thread runs it. It then saves and flushes the new
 * total under "coin_balance" and posts the old and new balances.
 */
package app.screens;

import events.CoinsChangedEvent;

public final class CoinAward implements Runnable {
  public final GameCoins owner;
  public final int amount;

  public CoinAward(GameCoins owner, int amount) {
    this.owner = owner;
    this.amount = amount;
  }

  @Override
  public final void run() {
    try {
      var oldBalance = owner.coins;
      owner.coins = amount + oldBalance;
      owner.prefs.putInteger("coin_balance", owner.coins);
      owner.prefs.flush();
      owner.eventBus.post(new CoinsChangedEvent(oldBalance, owner.coins));
    } catch (RuntimeException e) {
      e.getMessage();
    }
  }
}
