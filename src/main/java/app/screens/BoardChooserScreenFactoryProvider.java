/*
 * Lets injection supply a BoardChooserScreenFactory. It keeps the six providers as given and
 * builds a new factory from them on every get().
 */
package app.screens;

import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import app.ui.WidgetFactory;
import javax.inject.Provider;

public final class BoardChooserScreenFactoryProvider implements Provider {
  public final Provider<WidgetFactory> widgetFactory;

  public final Provider<EventBus<Event>> eventBus;

  public final Provider<BoardTextureChooser> chooserProvider;

  public final Provider<CoinWallet> wallet;

  public final Provider<BillingClient> billing;

  public final Provider<DeviceInfo> deviceInfo;

  public BoardChooserScreenFactoryProvider(Provider<WidgetFactory> widgetFactory,
      Provider<EventBus<Event>> eventBus, Provider<BoardTextureChooser> chooserProvider,
      Provider<CoinWallet> wallet, Provider<BillingClient> billing,
      Provider<DeviceInfo> deviceInfo) {
    // These are stored without checks, so a null provider only shows up when get() builds the
    // factory and that factory's constructor rejects it by argument index.
    this.widgetFactory = widgetFactory;
    this.eventBus = eventBus;
    this.chooserProvider = chooserProvider;
    this.wallet = wallet;
    this.billing = billing;
    this.deviceInfo = deviceInfo;
  }

  @Override
  public Object get() {
    // Each call returns a new factory, but the providers inside it are shared, so every factory
    // returned draws from the same sources.
    return new BoardChooserScreenFactory(widgetFactory, eventBus, chooserProvider, wallet, billing, deviceInfo);
  }
}
