/*
 * Holds one injection provider for each shared dependency an avatar chooser screen needs, and
 * rejects any null provider when constructed. The constructor checks the six providers in
 * parameter order through checkNotNull. The index passed with each check, 1 to 6, is the
 * argument's position, so a failure message names the missing provider.
 */
package app.screens;

import app.ui.WidgetFactory;
import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import javax.inject.Provider;

public final class AvatarChooserFactory {
    public final Provider<WidgetFactory> uiFactory;
    public final Provider<EventBus<Event>> eventBus;
    public final Provider<AvatarOptionRegistry> avatarStore;
    public final Provider<CoinWallet> wallet;
    public final Provider<BillingClient> billing;
    public final Provider<DeviceInfo> deviceInfo;

    public AvatarChooserFactory(
            Provider<WidgetFactory> uiFactory,
            Provider<EventBus<Event>> eventBus,
            Provider<AvatarOptionRegistry> avatarStore,
            Provider<CoinWallet> wallet,
            Provider<BillingClient> billing,
            Provider<DeviceInfo> deviceInfo) {
        this.uiFactory = checkNotNull(uiFactory, 1);
        this.eventBus = checkNotNull(eventBus, 2);
        this.avatarStore = checkNotNull(avatarStore, 3);
        this.wallet = checkNotNull(wallet, 4);
        this.billing = checkNotNull(billing, 5);
        this.deviceInfo = checkNotNull(deviceInfo, 6);
    }

    /**
     * Returns its argument unchanged so a check and an assignment fit on one line. A null throws
     * NullPointerException carrying the one-based index, for example 3 for avatarStore.
     */
    public static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + index);
        }
        return instance;
    }
}
