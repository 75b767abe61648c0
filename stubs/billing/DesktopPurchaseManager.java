// Stand-in for the store's billing backend (a gdx-pay PurchaseManager such as the Google Play,
// Amazon or Apple one): the products install and list, every purchase is answered as not paid and a
// restore finds nothing owned.
package billing;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DesktopPurchaseManager implements PurchaseManager {
    public PurchaseObserver observer;
    public PurchaseManagerConfig config;
    /** Every purchase asked for, in order. */
    public final List<String> purchaseRequests = new ArrayList<>();

    @Override
    public String storeName() {
        return "Desktop";
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        this.config = config;
        // autoFetchInformation is ignored and handleInstall runs before install returns, whereas
        // gdx-pay's store managers connect to their store first and may report handleInstallError
        // instead.
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return observer != null;
    }

    @Override
    public void dispose() {
        observer = null;
    }

    /** No store takes payment here: the purchase ends unpaid. */
    @Override
    public void purchase(String identifier) {
        purchaseRequests.add(identifier);
        if (observer != null) {
            observer.handlePurchaseCanceled();
        }
    }

    @Override
    public void purchaseRestore() {
        if (observer != null) {
            observer.handleRestore(new Transaction[0]);
        }
    }

    /** The installed products are listed under their own ids; others are unavailable. */
    @Override
    public Information getInformation(String identifier) {
        if (config == null || config.getOffer(identifier) == null) {
            return Information.UNAVAILABLE;
        }
        return new Information(identifier, identifier, "");
    }

    /** For a test's own call only: hands the observer a paid transaction for the product. */
    public void recordPurchase(String identifier) {
        Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        transaction.setPurchaseTime(new Date());
        observer.handlePurchase(transaction);
    }
}
