package app.screens;

import app.ui.WidgetFactory;
import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import javax.inject.Provider;

public final class AvatarChooserFactory {
    public final Provider<WidgetFactory> uiFactory;
    public final Provider<EventBus<Event>> skinProvider;
    public final Provider<AvatarOptionRegistry> avatarStore;
    public final Provider<ScreenHost> boardProvider;
    public final Provider<BillingClient> deviceProvider;
    public final Provider<DeviceInfo> windowProvider;

    public AvatarChooserFactory(
            Provider<WidgetFactory> uiFactory,
            Provider<EventBus<Event>> skinProvider,
            Provider<AvatarOptionRegistry> avatarStore,
            Provider<ScreenHost> boardProvider,
            Provider<BillingClient> deviceProvider,
            Provider<DeviceInfo> windowProvider) {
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
