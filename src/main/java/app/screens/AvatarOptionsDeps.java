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

/**
 * Providers for AvatarOption's seven injected arguments. All are checked for null at construction.
 */
public final class AvatarOptionsDeps {
    public final Provider<ValueProvider<Dialogs>> threadProvider;

    public final Provider<EventBus<UiEvent>> playerProvider;

    public final Provider<Preferences> audioProvider;

    public final Provider<EventBus<Event>> dialogProvider;

    public final Provider<BillingClient> skin;

    public final Provider<DeviceInfo> stage;

    public final Provider<PlayerAvatarData> playerData;

    public AvatarOptionsDeps(
            Provider<ValueProvider<Dialogs>> threadProvider,
            Provider<EventBus<UiEvent>> playerProvider,
            Provider<Preferences> audioProvider,
            Provider<EventBus<Event>> dialogProvider,
            Provider<BillingClient> skin,
            Provider<DeviceInfo> stage,
            Provider<PlayerAvatarData> playerData) {
        // Indexes 1 to 7 follow parameter order. AvatarOptionRegistry reuses the same numbering
        // for resolved values.
        this.threadProvider = requireArg(threadProvider, 1);
        this.playerProvider = requireArg(playerProvider, 2);
        this.audioProvider = requireArg(audioProvider, 3);
        this.dialogProvider = requireArg(dialogProvider, 4);
        this.skin = requireArg(skin, 5);
        this.stage = requireArg(stage, 6);
        this.playerData = requireArg(playerData, 7);
    }

    /**
     * Public and static so AvatarOptionRegistry can also check the values the providers return.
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
