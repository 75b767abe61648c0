/*
 * Holds the seven providers that AvatarOptionRegistry needs to build AvatarOption instances, and
 * rejects a null provider at construction. The constructor checks the providers with indexes 1 to
 * 7. The registry reuses requireArg on the values they return and on the slot as index 8.
 */
package app.screens;

import events.Event;
import events.EventBus;
import events.UiEvent;
import javax.inject.Provider;
import dialogs.Dialogs;
import device.DeviceInfo;
import billing.BillingClient;
import com.badlogic.gdx.Preferences;
import values.ValueProvider;

public final class AvatarOptionsDeps {
    public final Provider<ValueProvider<Dialogs>> dialogs;

    public final Provider<EventBus<UiEvent>> uiBus;

    public final Provider<Preferences> preferences;

    public final Provider<EventBus<Event>> eventBus;

    public final Provider<BillingClient> billing;

    public final Provider<DeviceInfo> deviceInfo;

    public final Provider<PlayerAvatarData> playerData;

    public AvatarOptionsDeps(
            Provider<ValueProvider<Dialogs>> dialogs,
            Provider<EventBus<UiEvent>> uiBus,
            Provider<Preferences> preferences,
            Provider<EventBus<Event>> eventBus,
            Provider<BillingClient> billing,
            Provider<DeviceInfo> deviceInfo,
            Provider<PlayerAvatarData> playerData) {
        this.dialogs = requireArg(dialogs, 1);
        this.uiBus = requireArg(uiBus, 2);
        this.preferences = requireArg(preferences, 3);
        this.eventBus = requireArg(eventBus, 4);
        this.billing = requireArg(billing, 5);
        this.deviceInfo = requireArg(deviceInfo, 6);
        this.playerData = requireArg(playerData, 7);
    }

    /**
     * Returns the reference unchanged, so the check can sit inline in an assignment; on null it
     * throws NullPointerException, and the index passed names the missing argument, for example 3
     * for preferences.
     */
    public static <T> T requireArg(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(
                    androidx.fragment.app.n_2.f(
                            "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                            index));
        }
        return reference;
    }
}
