/*
 * Adapts eight providers into one raw javax.inject.Provider that returns a BoardPieceSetOption.
 * Providers are stored without null checks, so a null provider fails only when get() dereferences
 * it. The resolved values are passed on unchecked, so a null value reaches the option's
 * constructor as is.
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
import storage.PieceSetStore;

/**
 * Unlike the factory classes, get() resolves every provider and builds a new BoardPieceSetOption
 * each call.
 */
public final class BoardPieceSetOptionProvider implements Provider {
    public final Provider<ValueProvider<Dialogs>> dialogs;

    public final Provider<EventBus<UiEvent>> uiBus;

    public final Provider<Preferences> preferences;

    public final Provider<EventBus<Event>> eventBus;

    public final Provider<BillingClient> billing;

    public final Provider<DeviceInfo> deviceInfo;

    public final Provider<PieceSetData> pieceSetData;

    public final Provider<PieceSetStore> boardSetter;

    /**
     * Unlike the factory classes, nothing is checked here; construction always succeeds.
     */
    public BoardPieceSetOptionProvider(
            Provider<ValueProvider<Dialogs>> dialogs,
            Provider<EventBus<UiEvent>> uiBus,
            Provider<Preferences> preferences,
            Provider<EventBus<Event>> eventBus,
            Provider<BillingClient> billing,
            Provider<DeviceInfo> deviceInfo,
            Provider<PieceSetData> pieceSetData,
            Provider<PieceSetStore> boardSetter) {
        this.dialogs = dialogs;
        this.uiBus = uiBus;
        this.preferences = preferences;
        this.eventBus = eventBus;
        this.billing = billing;
        this.deviceInfo = deviceInfo;
        this.pieceSetData = pieceSetData;
        this.boardSetter = boardSetter;
    }

    /**
     * The raw Provider type makes this return Object, so callers must cast to BoardPieceSetOption.
     */
    @Override
    public Object get() {
       // Each provider's get() runs once per call, in field order.
       final ValueProvider<Dialogs> dialogs = this.dialogs.get();
       final EventBus<UiEvent> uiBus = this.uiBus.get();
       final Preferences preferences = this.preferences.get();
       final EventBus<Event> eventBus = this.eventBus.get();
       final BillingClient billing = this.billing.get();
       final DeviceInfo deviceInfo = this.deviceInfo.get();
       final PieceSetData pieceSetData = this.pieceSetData.get();
       final PieceSetStore boardSetter = this.boardSetter.get();
        // The argument order must match BoardPieceSetOption's constructor.
        return new BoardPieceSetOption(dialogs, uiBus, preferences, eventBus, billing, deviceInfo, pieceSetData, boardSetter);
    }

}
