/*
 * Runs a deferred purchase step: run installs the observer and the catalog's configuration into
 * the context module's manager, passing true as the third argument.
 */
package app.purchase;

import com.badlogic.gdx.pay.PurchaseObserver;

import app.billing.ProductCatalog;
import app.di.ContextModule;

/**
 * Purchase actions over the context module's store; case 1 installs the store with the catalog's
 * products and the observer.
 */
public final class PurchaseCallback implements Runnable {
    public final ContextModule module;
    public final PurchaseObserver observer;
    public final ProductCatalog catalog;
    public final int caseId;

    public PurchaseCallback(ContextModule module, PurchaseObserver observer, ProductCatalog catalog, int caseId) {
        this.module = module;
        this.observer = observer;
        this.catalog = catalog;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        // The switch has only a default branch, so every caseId, not just 1, performs the install.
        switch (caseId) {
            default:
                module.manager.install(observer, catalog.config, true);
                break;
        }
    }
}
