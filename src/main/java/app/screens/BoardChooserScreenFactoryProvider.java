package app.screens;

import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import app.ui.WidgetFactory;
import ye.a_2;

/**
 * Builds a new BoardChooserScreenFactory on every get(). It has no null checks of its own; nulls
 * fail inside the factory constructor.
 */
public final class BoardChooserScreenFactoryProvider implements a_2 {
  public final a_2<WidgetFactory> widgetFactory;

  public final a_2<EventBus<Event>> eventBus;

  public final a_2<BoardTextureChooser> chooserProvider;

  public final a_2<CoinWallet> wallet;

  public final a_2<BillingClient> billing;

  public final a_2<DeviceInfo> deviceInfo;

  public BoardChooserScreenFactoryProvider(a_2<WidgetFactory> widgetFactory,
      a_2<EventBus<Event>> eventBus, a_2<BoardTextureChooser> chooserProvider,
      a_2<CoinWallet> wallet, a_2<BillingClient> billing,
      a_2<DeviceInfo> deviceInfo) {
    this.widgetFactory = widgetFactory;
    this.eventBus = eventBus;
    this.chooserProvider = chooserProvider;
    this.wallet = wallet;
    this.billing = billing;
    this.deviceInfo = deviceInfo;
  }

  @Override
  public Object get() {
    // Argument order must match the factory's, whose null-check indices 1 to 6 follow it.
    return new BoardChooserScreenFactory(widgetFactory, eventBus, chooserProvider, wallet, billing, deviceInfo);
  }
}
