package app.screens;

import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import app.ui.WidgetFactory;
import ye.a_2;

/**
 * Holds the six providers a BoardChooserScreen needs; all must be non-null.
 */
public final class BoardChooserScreenFactory {
  public final a_2<WidgetFactory> widgetFactory;

  public final a_2<EventBus<Event>> eventBus;

  public final a_2<BoardTextureChooser> chooserProvider;

  public final a_2<CoinWallet> wallet;

  public final a_2<BillingClient> billing;

  public final a_2<DeviceInfo> deviceInfo;

  public BoardChooserScreenFactory(a_2<WidgetFactory> widgetFactory,
      a_2<EventBus<Event>> eventBus, a_2<BoardTextureChooser> chooserProvider,
      a_2<CoinWallet> wallet, a_2<BillingClient> billing,
      a_2<DeviceInfo> deviceInfo) {
    this.widgetFactory = requireNonNullArg(widgetFactory, 1);
    this.eventBus = requireNonNullArg(eventBus, 2);
    this.chooserProvider = requireNonNullArg(chooserProvider, 3);
    this.wallet = requireNonNullArg(wallet, 4);
    this.billing = requireNonNullArg(billing, 5);
    this.deviceInfo = requireNonNullArg(deviceInfo, 6);
  }

  /**
   * Throws NullPointerException with the 1-based argument index, e.g. 6 for deviceInfo;
   * otherwise returns t.
   */
  public static <T> T requireNonNullArg(T t, int i) {
    if (t == null) {
      throw new NullPointerException(androidx.fragment.app.n_2.f("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", i));
    }
    return t;
  }
}
