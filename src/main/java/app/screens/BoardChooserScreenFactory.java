/*
 * Holds the six providers a BoardChooserScreen needs from injection, and checks each one for null
 * once, when the factory is built. The providers are stored, not called, so nothing they supply is
 * created until some provider's get() runs.
 */
package app.screens;

import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import app.ui.WidgetFactory;
import javax.inject.Provider;

public final class BoardChooserScreenFactory {
  public final Provider<WidgetFactory> widgetFactory;

  public final Provider<EventBus<Event>> eventBus;

  public final Provider<BoardTextureChooser> chooserProvider;

  public final Provider<CoinWallet> wallet;

  public final Provider<BillingClient> billing;

  public final Provider<DeviceInfo> deviceInfo;

  public BoardChooserScreenFactory(Provider<WidgetFactory> widgetFactory,
      Provider<EventBus<Event>> eventBus, Provider<BoardTextureChooser> chooserProvider,
      Provider<CoinWallet> wallet, Provider<BillingClient> billing,
      Provider<DeviceInfo> deviceInfo) {
    // Indexes follow the constructor's parameter order from 1 to 6, so the index in the exception
    // names the null provider. The first null found stops construction.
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
    // Returning the argument unchanged lets the check sit directly in each field assignment.
    return t;
  }
}
