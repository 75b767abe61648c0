/*
 * Chooser for the board piece set, with its items and label taken from PieceSetData. Picking an
 * item saves that item's name through PieceSetStore. It then asks the current Dialogs, if there is
 * one, to refresh its screen.
 */
package app.screens;

import events.CommandEvent;
import events.Event;
import events.EventBus;
import events.UiEvent;
import java.util.List;
import dialogs.Dialogs;
import device.DeviceInfo;
import billing.BillingClient;
import com.badlogic.gdx.Preferences;
import values.ValueProvider;
import storage.PieceSetStore;

public class BoardPieceSetOption extends ChooserBase {

    public final PieceSetData pieceSetData;
    public final PieceSetStore boardSetter;

  public BoardPieceSetOption(
      ValueProvider<Dialogs> dialogs,
      EventBus<UiEvent> uiBus,
      Preferences preferences,
      EventBus<Event> eventBus,
      BillingClient billing,
      DeviceInfo deviceInfo, PieceSetData pieceSetData, PieceSetStore boardSetter) {
    super(dialogs, uiBus, preferences, eventBus, billing, deviceInfo);
    this.pieceSetData = pieceSetData;
    this.boardSetter = boardSetter;
  }

  @Override
  public void onSelect(ChoiceItem item) {
    PieceSetData.PieceSetItem a = (PieceSetData.PieceSetItem) item;
    // The item's name, not its id, is what gets stored.
    boardSetter.save(a.name);

    // The save above has already happened when this value is null; only the refresh is skipped.
    final Dialogs screens = this.dialogsValue.value;
    if (screens != null) {
      screens.refreshScreen();
    }
  }

  @Override
  public Event createEntry() {
    return new CommandEvent(6);
  }

  @Override
  public List<PieceSetData.PieceSetItem> getItems() {
    return this.pieceSetData.items;
  }

  @Override
  public String getLabel() {
    return this.pieceSetData.name;
  }

  @Override
  public String getName() {
    // Fixed regardless of the data, unlike AvatarOption, whose name depends on the slot.
    return "boardPieceSet";
  }
}
