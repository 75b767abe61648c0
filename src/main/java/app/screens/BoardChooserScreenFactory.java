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

  public final a_2<EventBus<Event>> configProvider;

  public final a_2<BoardTextureChooser> chooserProvider;

  public final a_2<CoinWallet> boardProvider;

  public final a_2<BillingClient> soundProvider;

  public final a_2<DeviceInfo> clockProvider;

  public BoardChooserScreenFactory(a_2<WidgetFactory> widgetFactory,
      a_2<EventBus<Event>> configProvider, a_2<BoardTextureChooser> chooserProvider,
      a_2<CoinWallet> boardProvider, a_2<BillingClient> soundProvider,
      a_2<DeviceInfo> clockProvider) {
    this.widgetFactory = requireNonNullArg(widgetFactory, 1);
    this.configProvider = requireNonNullArg(configProvider, 2);
    this.chooserProvider = requireNonNullArg(chooserProvider, 3);
    this.boardProvider = requireNonNullArg(boardProvider, 4);
    this.soundProvider = requireNonNullArg(soundProvider, 5);
    this.clockProvider = requireNonNullArg(clockProvider, 6);
  }

  /**
   * Throws NullPointerException with the 1-based argument index, e.g. 6 for clockProvider;
   * otherwise returns t.
   */
  public static <T> T requireNonNullArg(T t, int i) {
    if (t == null) {
      throw new NullPointerException(androidx.fragment.app.n_2.f("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", i));
    }
    return t;
  }
}
