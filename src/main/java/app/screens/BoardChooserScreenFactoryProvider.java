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

  public final a_2<EventBus<Event>> configProvider;

  public final a_2<BoardTextureChooser> chooserProvider;

  public final a_2<CoinWallet> boardProvider;

  public final a_2<BillingClient> soundProvider;

  public final a_2<DeviceInfo> clockProvider;

  public BoardChooserScreenFactoryProvider(a_2<WidgetFactory> widgetFactory,
      a_2<EventBus<Event>> configProvider, a_2<BoardTextureChooser> chooserProvider,
      a_2<CoinWallet> boardProvider, a_2<BillingClient> soundProvider,
      a_2<DeviceInfo> clockProvider) {
    this.widgetFactory = widgetFactory;
    this.configProvider = configProvider;
    this.chooserProvider = chooserProvider;
    this.boardProvider = boardProvider;
    this.soundProvider = soundProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the factory's, whose null-check indices 1 to 6 follow it.
    return new BoardChooserScreenFactory(widgetFactory, configProvider, chooserProvider, boardProvider, soundProvider, clockProvider);
  }
}
