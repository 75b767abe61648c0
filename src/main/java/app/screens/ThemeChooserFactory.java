package app.screens;

import app.ui.WidgetFactory;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import device.DeviceInfo;
import billing.BillingClient;

/**
 * Holds one provider per injected ThemeChooser argument. A null provider is rejected here, not
 * when a chooser is built.
 */
public final class ThemeChooserFactory {
  public final Provider<WidgetFactory> themeContext;

  public final Provider<EventBus<Event>> dialogs;

  public final Provider<ThemeScreen> boardSets;

  public final Provider<CoinWallet> avatarSets;

  public final Provider<BillingClient> skin;

  public final Provider<DeviceInfo> stage;

  public final Provider<BoardPieceSetOption> boardPieceSets;

  public final Provider<BoardTextureChooser> pieceSetChoices;

  public final Provider<SoundSetSettings> avatarChoices;

  public ThemeChooserFactory(
      Provider<WidgetFactory> themeContext,
      Provider<EventBus<Event>> dialogs,
      Provider<ThemeScreen> boardSets,
      Provider<CoinWallet> avatarSets,
      Provider<BillingClient> skin,
      Provider<DeviceInfo> stage,
      Provider<BoardPieceSetOption> boardPieceSets,
      Provider<BoardTextureChooser> pieceSetChoices,
      Provider<SoundSetSettings> avatarChoices) {
    // Indexes run from 1 to 9 in parameter order and appear only in the exception message.
    this.themeContext = requireArg(themeContext, 1);
    this.dialogs = requireArg(dialogs, 2);
    this.boardSets = requireArg(boardSets, 3);
    this.avatarSets = requireArg(avatarSets, 4);
    this.skin = requireArg(skin, 5);
    this.stage = requireArg(stage, 6);
    this.boardPieceSets = requireArg(boardPieceSets, 7);
    this.pieceSetChoices = requireArg(pieceSetChoices, 8);
    this.avatarChoices = requireArg(avatarChoices, 9);
  }

  /**
   * Returns its argument so the check fits inside an assignment. A null argument throws
   * NullPointerException naming the index.
   */
  public static <T> T requireArg(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException(
          androidx.fragment.app.n_2.f(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
              index));
    }
    return reference;
  }
}
