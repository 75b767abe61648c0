package app.screens;

import app.ui.WidgetFactory;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import device.DeviceInfo;
import billing.BillingClient;

/**
 * Same pattern as ThemeChooserFactory, with six providers. Any null fails at construction.
 */
public final class BoardPieceSetFactory {
  public final Provider<WidgetFactory> context;

  public final Provider<EventBus<Event>> dialogs;

  public final Provider<BoardPieceSetOption> pieceSetProvider;

  public final Provider<CoinWallet> avatarProvider;

  public final Provider<BillingClient> skin;

  public final Provider<DeviceInfo> stage;

  public BoardPieceSetFactory(Provider<WidgetFactory> context,
                       Provider<EventBus<Event>> dialogs,
                       Provider<BoardPieceSetOption> pieceSetProvider,
                       Provider<CoinWallet> avatarProvider,
                       Provider<BillingClient> skin,
                       Provider<DeviceInfo> stage) {
    // Indexes 1 to 6 follow parameter order and are used only in the exception message.
    this.context = requireArg(context, 1);
    this.dialogs = requireArg(dialogs, 2);
    this.pieceSetProvider = requireArg(pieceSetProvider, 3);
    this.avatarProvider = requireArg(avatarProvider, 4);
    this.skin = requireArg(skin, 5);
    this.stage = requireArg(stage, 6);
  }

  /**
   * Returns the reference unchanged. A null argument throws NullPointerException with the index.
   */
  public static <T> T requireArg(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException(androidx.fragment.app.n_2.f(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
    }
    return reference;
  }
}
