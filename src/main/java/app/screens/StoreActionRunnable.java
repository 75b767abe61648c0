package app.screens;

import stats.Leaderboard;

/**
 * One click action with two behaviours, chosen by kind.
 */
public final class StoreActionRunnable implements Runnable {

  public final int kind;

  public final MainMenuScreen store;

  public StoreActionRunnable(MainMenuScreen store, int kind) {
    this.kind = kind;
    this.store = store;
  }

  @Override
  public final void run() {
    // Kind 0 opens the in-app rankings when purchases are enabled and otherwise the game
    // services leaderboard. Any other kind restores and then buys.
    switch (kind) {
      case 0: {
        final MainMenuScreen store = this.store;
        if (store.purchasesState.enabled) {
          store.gameState.showRankingScreen();
        } else {
          store.gameState.showLeaderboard(Leaderboard.TOTAL_POINTS, false);
        }
        break;
      }
      default: {
        final MainMenuScreen store = this.store;
        // Restore runs before purchase, so if it throws, the purchase is skipped. Any throwable is
        // dropped, and the click returns normally.
        try {
          store.purchaseManager.purchaseRestore();
          store.purchaseManager.purchase(store.iapFlag.productId);
        } catch (Throwable ignore) {
        }
        break;
      }
    }
  }
}
