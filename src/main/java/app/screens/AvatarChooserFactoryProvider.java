/*
 * Produces avatar chooser factories: the constructor stores six providers, and each get() wraps
 * every provider's get as a method reference in a new AvatarChooserFactory. Because the raw
 * Provider interface is implemented, get returns Object and callers must cast.
 */
package app.screens;

import app.ui.WidgetFactory;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import device.DeviceInfo;
import billing.BillingClient;

/**
 * Each get() returns a new AvatarChooserFactory built from these providers.
 */
public final class AvatarChooserFactoryProvider implements Provider {
  public final Provider<WidgetFactory> uiFactory;

  public final Provider<EventBus<Event>> eventBus;

  public final Provider<AvatarOptionRegistry> avatarStore;

  public final Provider<CoinWallet> wallet;

  public final Provider<BillingClient> billing;

  public final Provider<DeviceInfo> deviceInfo;

  /**
   * The providers are stored as given, without null checks; a null one fails only when get()
   * builds its method reference, which throws NullPointerException at that point.
   */
  public AvatarChooserFactoryProvider(
      Provider<WidgetFactory> uiFactory,
      Provider<EventBus<Event>> eventBus,
      Provider<AvatarOptionRegistry> avatarStore,
      Provider<CoinWallet> wallet,
      Provider<BillingClient> billing,
      Provider<DeviceInfo> deviceInfo) {
    this.uiFactory = uiFactory;
    this.eventBus = eventBus;
    this.avatarStore = avatarStore;
    this.wallet = wallet;
    this.billing = billing;
    this.deviceInfo = deviceInfo;
  }

  @Override
  public Object get() {
      // The providers are passed on unresolved, so no dependency is created while building the
      // factory.
    return new AvatarChooserFactory(uiFactory::get, eventBus::get, avatarStore::get, wallet::get, billing::get, deviceInfo::get);
  }
}
