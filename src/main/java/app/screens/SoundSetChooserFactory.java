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
  public final Provider<BillingClient> layout;
  public final Provider<DeviceInfo> navigator;

  public SoundSetChooserFactory(
      Provider<WidgetFactory> uiFactory,
      Provider<EventBus<Event>> bus,
      Provider<SoundSetSettings> soundSetSettings,
      Provider<CoinWallet> wallet,
      Provider<BillingClient> layout,
      Provider<DeviceInfo> navigator) {
    // Each provider is checked when the factory is built. The index counts from 1 in parameter
    // order and appears in the exception message.
    this.uiFactory = checkNotNullArg(uiFactory, 1);
    this.bus = checkNotNullArg(bus, 2);
    this.soundSetSettings = checkNotNullArg(soundSetSettings, 3);
    this.wallet = checkNotNullArg(wallet, 4);
    this.layout = checkNotNullArg(layout, 5);
    this.navigator = checkNotNullArg(navigator, 6);
  }

  // Returns its argument unchanged so the check can be used inline in an assignment.
  public static <T> T checkNotNullArg(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
