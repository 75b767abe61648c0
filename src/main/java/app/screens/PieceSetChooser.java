/*
 * Grid screen listing the piece sets held by the injected BoardPieceSetOption, drawing each from
 * its item's imagePath in 250 by 200 cells. Choosing an item passes it to that option's select.
 * The constructor adds the base class's button to the header and lays the screen out for the given
 * size before it returns.
 */
package app.screens;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.ui.WidgetFactory;
import mb.ScreenSize;
import events.Event;
import events.EventBus;
import java.util.List;
import dialogs.Dialogs;
import device.DeviceInfo;
import billing.BillingClient;

@AutoFactory
public class PieceSetChooser extends ItemListScreen {

  public final BoardPieceSetOption boardPieceSets;

  public PieceSetChooser(
      @Provided WidgetFactory widgetFactory,
      @Provided EventBus<Event> eventBus,
      @Provided BoardPieceSetOption boardPieceSets,
      @Provided CoinWallet wallet,
      @Provided BillingClient billing,
      @Provided DeviceInfo deviceInfo,
    Dialogs gameState, ScreenSize layout) {
    super(widgetFactory, eventBus, wallet, billing, deviceInfo, gameState);
    this.boardPieceSets = boardPieceSets;

    this.headerActors.add(this.createButton());

    // Called after the header button is added, so the layout includes it.
    relayout(layout);
  }

  @Override
  public void onSelect(final ChoiceItem item) {
    // The cast throws ClassCastException for any item that is not a PieceSetItem.
    PieceSetData.PieceSetItem b = (PieceSetData.PieceSetItem) item;
    this.boardPieceSets.select(b);
  }

  @Override
  public String imagePathFor(ChoiceItem li) {
    return ((PieceSetData.PieceSetItem) li).imagePath;
  }

  @Override
  public List<PieceSetData.PieceSetItem> getItems() {
    // This is the same list object the option returns, so both show the same entries in the same
    // order.
    return this.boardPieceSets.pieceSetData.items;
  }

  @Override
  public ScreenSize getItemSize() {
    return new ScreenSize(250f, 200f);
  }

  @Override
  public String getTitle() {
    return "PieceSet Chooser";
  }
}
