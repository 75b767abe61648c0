package app.screens;

import stats.Leaderboard;

/**
 * One click action with two behaviours, chosen by kind.
 */
public final class StoreActionRunnable implements Runnable {

  public final int kind;

  public final MainMenuScreen screen;

  public StoreActionRunnable(MainMenuScreen screen, int kind) {
    this.kind = kind;
    this.screen = screen;
  }

  @Override
  public final void run() {
    // Kind 0 opens the in-app rankings when purchases are enabled and otherwise the game
    // services leaderboard. Any other kind restores and then buys.
    switch (kind) {
      case 0: {
        final MainMenuScreen screen = this.screen;
        if (screen.purchasesState.enabled) {
          screen.gameState.showRankingScreen();
        } else {
          screen.gameState.showLeaderboard(Leaderboard.TOTAL_POINTS, false);
        }
        break;
      }
      default: {
        final MainMenuScreen screen = this.screen;
        // Restore runs before purchase, so if it throws, the purchase is skipped. Any throwable is
        // dropped, and the click returns normally.
        try {
          screen.purchaseManager.purchaseRestore();
          screen.purchaseManager.purchase(screen.iapFlag.productId);
        } catch (Throwable ignore) {
        }
        break;
      }
    }
  }
}
