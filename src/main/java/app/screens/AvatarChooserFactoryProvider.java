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
  public final Provider<WidgetFactory> context;

  public final Provider<EventBus<Event>> dialogs;

  public final Provider<AvatarOptionRegistry> avatars;

  public final Provider<CoinWallet> buttons;

  public final Provider<BillingClient> skin;

  public final Provider<DeviceInfo> stage;

  public AvatarChooserFactoryProvider(
      Provider<WidgetFactory> context,
      Provider<EventBus<Event>> dialogs,
      Provider<AvatarOptionRegistry> avatars,
      Provider<CoinWallet> buttons,
      Provider<BillingClient> skin,
      Provider<DeviceInfo> stage) {
    this.context = context;
    this.dialogs = dialogs;
    this.avatars = avatars;
    this.buttons = buttons;
    this.skin = skin;
    this.stage = stage;
  }

  @Override
  public Object get() {
      // The providers are passed on unresolved, so no dependency is created while building the
      // factory.
      Provider<WidgetFactory> context = this.context;
      Provider<EventBus<Event>> dialogs = this.dialogs;
      Provider<AvatarOptionRegistry> avatars = this.avatars;
      Provider<CoinWallet> buttons = this.buttons;
      Provider<BillingClient> skin = this.skin;
      Provider<DeviceInfo> stage = this.stage;

    return new AvatarChooserFactory(context::get, dialogs::get, avatars::get, buttons::get, skin::get, stage::get);
  }
}
