package app.di;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import analytics.Analytics;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import flavor.FeatureFlags;
import integration.BillingClient;
import integration.KeyValueStore;
import localization.Localizer;
import services.PushService;
import values.ValueProvider;

public final class PremiumController {
    /**
     * Ways to unlock premium. Reordering these constants changes their ordinal() values.
     */
    public enum UnlockMethod {
        WATCH_AD,
        SHARE,
        BUY_PREMIUM,
    }

    public final BillingClient settings;
    public final PushService user;
    public final FeatureFlags platform;
    public final RunnableConsumer exitRunner;
    public final KeyValueStore storage;
    public final Analytics analytics;
    public final EventBus<Event> notifier;
    public final Localizer gameData;
    public final PurchaseManager purchaseManager;
    public final ValueProvider<Dialogs> rewardSource;

    /**
     * Parameter order differs from field order; PremiumControllerFactory passes its arguments in
     * this parameter order. The Executor argument is not stored in any field.
     */
    public PremiumController(Localizer gameData, FeatureFlags platform, Executor executor,
                             RunnableConsumer exitRunner, BillingClient settings, KeyValueStore storage,
                             PushService user, PurchaseManager purchaseManager, Analytics analytics,
                             EventBus<Event> notifier, ValueProvider<Dialogs> rewardSource) {
        this.gameData = gameData;
        this.platform = platform;
        this.exitRunner = exitRunner;
        this.settings = settings;
        this.storage = storage;
        this.user = user;
        this.purchaseManager = purchaseManager;
        this.analytics = analytics;
        this.notifier = notifier;
        this.rewardSource = rewardSource;
    }
}
