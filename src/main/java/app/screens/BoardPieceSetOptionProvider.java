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
 * each call. The field names do not describe what the fields hold; the types do.
 */
public final class BoardPieceSetOptionProvider implements Provider {
    public final Provider<ValueProvider<Dialogs>> context;

    public final Provider<EventBus<UiEvent>> dialogs;

    public final Provider<Preferences> pieceSetProvider;

    public final Provider<EventBus<Event>> avatarProvider;

    public final Provider<BillingClient> skin;

    public final Provider<DeviceInfo> stage;

    public final Provider<PieceSetData> pieceSetData;

    public final Provider<PieceSetStore> boardSetter;

    public BoardPieceSetOptionProvider(
            Provider<ValueProvider<Dialogs>> context,
            Provider<EventBus<UiEvent>> dialogs,
            Provider<Preferences> pieceSetProvider,
            Provider<EventBus<Event>> avatarProvider,
            Provider<BillingClient> skin,
            Provider<DeviceInfo> stage,
            Provider<PieceSetData> pieceSetData,
            Provider<PieceSetStore> boardSetter) {
        // No null checks are done here, so a null provider fails only when get() is called.
        this.context = context;
        this.dialogs = dialogs;
        this.pieceSetProvider = pieceSetProvider;
        this.avatarProvider = avatarProvider;
        this.skin = skin;
        this.stage = stage;
        this.pieceSetData = pieceSetData;
        this.boardSetter = boardSetter;
    }

    @Override
    public Object get() {
       // Resolved in constructor order, one fresh lookup per get().
       final ValueProvider<Dialogs> context = this.context.get();
       final EventBus<UiEvent> dialogs = this.dialogs.get();
       final Preferences pieceSetProvider = this.pieceSetProvider.get();
       final EventBus<Event> avatarProvider = this.avatarProvider.get();
       final BillingClient skin = this.skin.get();
       final DeviceInfo stage = this.stage.get();
       final PieceSetData pieceSetData = this.pieceSetData.get();
       final PieceSetStore boardSetter = this.boardSetter.get();
        // The argument order must match BoardPieceSetOption's constructor. For example, `dialogs`
        // is the UiEvent bus and `avatarProvider` is the Event bus.
        return new BoardPieceSetOption(context, dialogs, pieceSetProvider, avatarProvider, skin, stage, pieceSetData, boardSetter);
    }

}
