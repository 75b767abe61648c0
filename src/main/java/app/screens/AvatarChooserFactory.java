package app.screens;

import app.ui.WidgetFactory;
import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import ye.a_2;

public final class AvatarChooserFactory {
    public final a_2<WidgetFactory> uiFactory;
    public final a_2<EventBus<Event>> eventBus;
    public final a_2<AvatarOptionRegistry> avatarStore;
    public final a_2<CoinWallet> wallet;
    public final a_2<BillingClient> billing;
    public final a_2<DeviceInfo> deviceInfo;

    public AvatarChooserFactory(
            a_2<WidgetFactory> uiFactory,
            a_2<EventBus<Event>> eventBus,
            a_2<AvatarOptionRegistry> avatarStore,
            a_2<CoinWallet> wallet,
            a_2<BillingClient> billing,
            a_2<DeviceInfo> deviceInfo) {
        // Indexes run 1 to 6 in parameter order, and the exception message gives only the index.
        this.uiFactory = checkNotNull(uiFactory, 1);
        this.eventBus = checkNotNull(eventBus, 2);
        this.avatarStore = checkNotNull(avatarStore, 3);
        this.wallet = checkNotNull(wallet, 4);
        this.billing = checkNotNull(billing, 5);
        this.deviceInfo = checkNotNull(deviceInfo, 6);
    }

    public static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + index);
        }
        return instance;
    }
}
