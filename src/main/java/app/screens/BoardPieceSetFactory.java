/*
 * Holds six providers, null-checked at construction. Their types and order match the @Provided
 * parameters of PieceSetChooser's constructor: widgetFactory, eventBus, the piece-set option,
 * wallet, billing and deviceInfo.
 */
package app.screens;

import app.ui.WidgetFactory;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import device.DeviceInfo;
import billing.BillingClient;

public final class BoardPieceSetFactory {
  public final Provider<WidgetFactory> widgetFactory;

  public final Provider<EventBus<Event>> eventBus;

  public final Provider<BoardPieceSetOption> pieceSetProvider;

  public final Provider<CoinWallet> wallet;

  public final Provider<BillingClient> billing;

  public final Provider<DeviceInfo> deviceInfo;

  /**
   * Each provider is checked with its 1-based position, so a null one fails here rather than when
   * it is first used.
   */
  public BoardPieceSetFactory(Provider<WidgetFactory> widgetFactory,
                       Provider<EventBus<Event>> eventBus,
                       Provider<BoardPieceSetOption> pieceSetProvider,
                       Provider<CoinWallet> wallet,
                       Provider<BillingClient> billing,
                       Provider<DeviceInfo> deviceInfo) {
    this.widgetFactory = requireArg(widgetFactory, 1);
    this.eventBus = requireArg(eventBus, 2);
    this.pieceSetProvider = requireArg(pieceSetProvider, 3);
    this.wallet = requireArg(wallet, 4);
    this.billing = requireArg(billing, 5);
    this.deviceInfo = requireArg(deviceInfo, 6);
  }

  /**
   * Passes a non-null reference straight through; a null throws NullPointerException carrying the
   * index that identifies the argument.
   */
  public static <T> T requireArg(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException(androidx.fragment.app.n_2.f(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
    }
    return reference;
  }
}
