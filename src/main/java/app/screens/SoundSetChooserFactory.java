/*
 * Holds providers for the six values SoundSetChooser takes as provided. A null provider is
 * rejected at construction with a NullPointerException that gives its 1-based position.
 */
package app.screens;

import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import app.ui.WidgetFactory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SoundSetChooserFactory {
  public final Provider<WidgetFactory> uiFactory;
  public final Provider<EventBus<Event>> bus;
  public final Provider<SoundSetSettings> soundSetSettings;
  public final Provider<CoinWallet> wallet;
  public final Provider<BillingClient> billing;
  public final Provider<DeviceInfo> deviceInfo;

  public SoundSetChooserFactory(
      Provider<WidgetFactory> uiFactory,
      Provider<EventBus<Event>> bus,
      Provider<SoundSetSettings> soundSetSettings,
      Provider<CoinWallet> wallet,
      Provider<BillingClient> billing,
      Provider<DeviceInfo> deviceInfo) {
    // The indexes follow parameter order, so index 4 points to the wallet provider.
    this.uiFactory = checkNotNullArg(uiFactory, 1);
    this.bus = checkNotNullArg(bus, 2);
    this.soundSetSettings = checkNotNullArg(soundSetSettings, 3);
    this.wallet = checkNotNullArg(wallet, 4);
    this.billing = checkNotNullArg(billing, 5);
    this.deviceInfo = checkNotNullArg(deviceInfo, 6);
  }

  // Returns the argument unchanged when it is non-null, letting each field be checked and assigned
  // in one expression.
  public static <T> T checkNotNullArg(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
