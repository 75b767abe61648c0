package app.billing;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import config.NetworkClient;
import values.ValueProvider;

/**
 * Hears the store: a bought or restored premium makes the tier PAID; anything else leaves it.
 */
public final class PurchaseHandler implements PurchaseObserver {
    public final ProductIds ids;
    public final ValueProvider<NetworkClient> tier;

    public PurchaseHandler(ProductIds ids, ValueProvider<NetworkClient> tier) {
        this.ids = ids;
        this.tier = tier;
    }

    @Override
    public void handleInstall() {
    }

    @Override
    public void handleInstallError(Throwable e) {
    }

    @Override
    public void handleRestore(Transaction[] transactions) {
        for (Transaction transaction : transactions) {
            handlePurchase(transaction);
        }
    }

    @Override
    public void handleRestoreError(Throwable e) {
    }

    @Override
    public void handlePurchase(Transaction transaction) {
        if (transaction.isPurchased() && ids.premium.equals(transaction.getIdentifier())) {
            tier.set(NetworkClient.PAID);
        }
    }

    @Override
    public void handlePurchaseError(Throwable e) {
    }

    @Override
    public void handlePurchaseCanceled() {
    }
}
