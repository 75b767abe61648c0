package app.screens;

import navigation.Destination;

/**
 * One click action with two behaviours, chosen by kind.
 */
public final class StoreActionRunnable implements Runnable {

  public final int kind;

  public final Store store;

  public StoreActionRunnable(Store store, int kind) {
    this.kind = kind;
    this.store = store;
  }

  @Override
  public final void run() {
    // Kind 0 continues when purchases are enabled and otherwise navigates to the default
    // destination. Any other kind restores and then buys.
    switch (kind) {
      case 0: {
        final Store store = this.store;
        if (store.purchasesState.enabled) {
          store.gameState.proceed();
        } else {
          store.gameState.navigate(Destination.DEFAULT, false);
        }
        break;
      }
      default: {
        final Store store = this.store;
        // Restore runs before purchase, so if it throws, the purchase is skipped. Any throwable is
        // dropped, and the click returns normally.
        try {
          store.billing.purchaseRestore();
          store.billing.purchase(store.product.sku);
        } catch (Throwable ignore) {
        }
        break;
      }
    }
  }
}
