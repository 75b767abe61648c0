/*
 * Holds the services behind the three offers listed in Offer: billing, purchasing, rewarded ads,
 * sharing, analytics, dialogs and the event bus. It keeps only references plus two lazily read
 * storage flags. PremiumControllerFactory builds it, and PostRunnable posts through its notifier.
 */
package app.di;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import analytics.AnalyticsTracker;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import billing.BillingClient;
import integration.KeyValueStore;
import javax.inject.Provider;
import localization.Localizer;
import platform.FeatureFlags;
import services.PushService;
import sharing.ShareService;
import values.ValueProvider;

public final class PremiumController {
    public enum Offer {
        WATCH_AD,
        SHARE,
        BUY_PREMIUM,
    }

    public final BillingClient billing;
    public final PushService pushService;
    public final FeatureFlags platform;
    public final RunnableConsumer rewardedAds;
    public final KeyValueStore storage;
    public final AnalyticsTracker analytics;
    /**
     * PostRunnable shares this bus and posts a CodeEvent to it after its task runs.
     */
    public final EventBus<Event> notifier;
    public final Localizer localizer;
    public final PurchaseManager purchaseManager;
    public final ValueProvider<Dialogs> screens;
    /** The share service the SHARE offer uses; the graph sets it. */
    public ShareService sharing;
    /** Offers buying premium before sharing or an ad (storage key "premium_first"). */
    public final Provider<Boolean> premiumFirst;
    /** Starts the purchase at once instead of offering it (storage key "direct_purchase"). */
    public final Provider<Boolean> directPurchase;

    /**
     * The storage flags are wrapped in providers rather than read here, so building the controller
     * touches no stored value.
     */
    public PremiumController(Localizer localizer, FeatureFlags platform, Executor executor,
                             RunnableConsumer rewardedAds, BillingClient billing, KeyValueStore storage,
                             PushService pushService, PurchaseManager purchaseManager, AnalyticsTracker analytics,
                             EventBus<Event> notifier, ValueProvider<Dialogs> screens) {
        this.localizer = localizer;
        this.platform = platform;
        this.rewardedAds = rewardedAds;
        this.billing = billing;
        this.storage = storage;
        this.pushService = pushService;
        this.purchaseManager = purchaseManager;
        this.analytics = analytics;
        this.notifier = notifier;
        this.screens = screens;
        // Each get() queries storage again, so a changed value is seen on the next read without
        // rebuilding the controller; false is passed as the second argument.
        this.premiumFirst = () -> storage.getBoolean("premium_first", false);
        this.directPurchase = () -> storage.getBoolean("direct_purchase", false);
    }
}
