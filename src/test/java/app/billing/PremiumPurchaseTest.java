/*
 * Drives purchases through the desktop purchase manager, which records requests and lets a test
 * report a sale later with recordPurchase. The first test buys premium through the offer path and
 * checks the tier stays FREE until the store reports the sale. The second reports a coin pack
 * directly and checks that only the wallet is told.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.pay.PurchaseManager;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.di.ContextModule;
import app.di.PremiumController;
import app.di.PurchaseProvider;
import app.runtime.EventThread;
import app.screens.CoinWallet;
import billing.DesktopPurchaseManager;
import config.NetworkClient;
import events.EventBus;
import events.UiEvent;
import offers.OfferAction;
import platform.FeatureFlags;
import premium.RewardFlow;
import values.ValueProvider;

public class PremiumPurchaseTest {

    @Test
    public void buyingPremiumLeavesTheTierFreeUntilTheStoreReportsItPaid() {
        ContextModule module = new ContextModule(null);
        DesktopPurchaseManager store = new DesktopPurchaseManager();
        // The module is given this store directly, so the purchase requests can be read back from
        // store after the offer runs.
        module.manager = store;
        ProductIds ids = new ProductIds("premium");
        ValueProvider<NetworkClient> tier = new ValueProvider<>(NetworkClient.FREE);
        EventBus<UiEvent> uiBus = new EventBus<>();
        // The tier starts FREE, and the PurchaseHandler's wallet supplier returns null because
        // this test involves no coins.
        PurchaseManager manager = (PurchaseManager) new PurchaseProvider(module, () -> new ProductCatalog(ids),
                () -> new PurchaseHandler(ids, tier, () -> null), () -> uiBus).get();
        // A MAIN-thread UiEvent is posted on the bus the provider received, after the manager is
        // built and before the offer runs.
        uiBus.post(new UiEvent(EventThread.MAIN));

        // Only the platform flag and the purchase manager are given; every other dependency is
        // null.
        PremiumController premium = new PremiumController(null, FeatureFlags.OSX, null, null, null, null, null,
                manager, null, null, null);
        boolean[] rewarded = {false};
        RewardFlow flow = new RewardFlow(premium, () -> rewarded[0] = true);
        // Case 3 of OfferAction with the BUY_PREMIUM offer starts the purchase. The flow's reward
        // callback would set rewarded if it ran.
        new OfferAction(premium, PremiumController.Offer.BUY_PREMIUM, flow, 3).run();

        assertEquals("premium", store.purchaseRequests.get(0));
        // Requesting the purchase changes nothing by itself: the tier stays FREE and no reward has
        // run.
        assertEquals(NetworkClient.FREE, tier.get());
        assertFalse(rewarded[0]);

        // Reporting the sale is what moves the tier to PAID.
        store.recordPurchase("premium");
        assertEquals(NetworkClient.PAID, tier.get());
    }

    @Test
    public void aBoughtCoinPackGrantsTheWalletItsCoinsAndLeavesTheTier() {
        List<String> walletCalls = new ArrayList<>();
        // A dynamic proxy implements CoinWallet by appending each called method's name to
        // walletCalls and returning null for every call.
        CoinWallet wallet = (CoinWallet) Proxy.newProxyInstance(CoinWallet.class.getClassLoader(),
                new Class<?>[] {CoinWallet.class}, (proxy, method, args) -> walletCalls.add(method.getName()) ? null : null);
        ProductIds ids = new ProductIds("premium");
        ValueProvider<NetworkClient> tier = new ValueProvider<>(NetworkClient.FREE);
        DesktopPurchaseManager store = new DesktopPurchaseManager();
        // The handler goes straight into the store with the catalog's config, without the provider
        // used in the first test.
        store.install(new PurchaseHandler(ids, tier, () -> wallet), new ProductCatalog(ids).config, true);

        store.recordPurchase(ProductIds.COIN_PACK);

        // Exactly one wallet call, grantCoinPack, is made and the tier is untouched, since a coin
        // pack does not change the tier.
        assertEquals(List.of("grantCoinPack"), walletCalls);
        assertEquals(NetworkClient.FREE, tier.get());
    }
}
