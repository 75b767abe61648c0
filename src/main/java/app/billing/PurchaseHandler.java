/*
 * Sits between the gdx-pay store callbacks and the app's state: tier holds the NetworkClient
 * value, and wallet is fetched through its Provider only when a coin pack arrives. The install,
 * error and cancel callbacks are empty, so a failed or cancelled purchase leaves both tier and
 * wallet as they were. A purchase and a restore of premium both end in the same PAID state.
 */
package app.billing;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import app.screens.CoinWallet;
import config.NetworkClient;
import javax.inject.Provider;
import values.ValueProvider;

/**
 * Hears the store: a bought or restored premium makes the tier PAID, a bought coin pack grants its
 * coins to the wallet; anything else changes nothing.
 */
public final class PurchaseHandler implements PurchaseObserver {
    public final ProductIds ids;
    public final ValueProvider<NetworkClient> tier;
    public final Provider<CoinWallet> wallet;

    public PurchaseHandler(ProductIds ids, ValueProvider<NetworkClient> tier, Provider<CoinWallet> wallet) {
        this.ids = ids;
        this.tier = tier;
        this.wallet = wallet;
    }

    @Override
    public void handleInstall() {
    }

    @Override
    public void handleInstallError(Throwable e) {
    }

    @Override
    public void handleRestore(Transaction[] transactions) {
        // only premium is kept by the store; coin packs are used up when bought
        for (Transaction transaction : transactions) {
            // Several premium entries simply set PAID again; entries not marked purchased are
            // skipped.
            if (transaction.isPurchased() && ids.premium.equals(transaction.getIdentifier())) {
                tier.set(NetworkClient.PAID);
            }
        }
    }

    @Override
    public void handleRestoreError(Throwable e) {
    }

    @Override
    public void handlePurchase(Transaction transaction) {
        // A transaction not marked purchased changes nothing, whatever its id.
        if (!transaction.isPurchased()) {
            return;
        }
        // Premium is checked first; an id that matches neither product changes nothing.
        if (ids.premium.equals(transaction.getIdentifier())) {
            tier.set(NetworkClient.PAID);
        } else if (ProductIds.COIN_PACK.equals(transaction.getIdentifier()) && wallet.get() != null) {
            wallet.get().grantCoinPack();
        }
    }

    @Override
    public void handlePurchaseError(Throwable e) {
    }

    @Override
    public void handlePurchaseCanceled() {
    }
}
