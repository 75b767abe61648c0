package app.screens;

import app.ui.WidgetFactory;
import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import ye.a_2;

public final class AvatarChooserFactory {
    public final a_2<WidgetFactory> uiFactory;
    public final a_2<EventBus<Event>> skinProvider;
    public final a_2<AvatarOptionRegistry> avatarStore;
    public final a_2<CoinWallet> boardProvider;
    public final a_2<BillingClient> deviceProvider;
    public final a_2<DeviceInfo> windowProvider;

    public AvatarChooserFactory(
            a_2<WidgetFactory> uiFactory,
            a_2<EventBus<Event>> skinProvider,
            a_2<AvatarOptionRegistry> avatarStore,
            a_2<CoinWallet> boardProvider,
            a_2<BillingClient> deviceProvider,
            a_2<DeviceInfo> windowProvider) {
        // Indexes run 1 to 6 in parameter order, and the exception message gives only the index.
        this.uiFactory = checkNotNull(uiFactory, 1);
        this.skinProvider = checkNotNull(skinProvider, 2);
        this.avatarStore = checkNotNull(avatarStore, 3);
        this.boardProvider = checkNotNull(boardProvider, 4);
        this.deviceProvider = checkNotNull(deviceProvider, 5);
        this.windowProvider = checkNotNull(windowProvider, 6);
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
