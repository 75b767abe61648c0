package app.screens;

import app.ui.WidgetFactory;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import device.DeviceInfo;
import billing.BillingClient;

/**
 * Stores nine providers without checking them. Null checks happen only when get() builds a
 * ThemeChooserFactory.
 */
public final class ThemeChooserFactoryProvider implements Provider {
  public final Provider<WidgetFactory> themeContext;

  public final Provider<EventBus<Event>> dialogs;

  public final Provider<ThemeScreen> boardSets;

  public final Provider<CoinWallet> avatarSets;

  public final Provider<BillingClient> skin;

  public final Provider<DeviceInfo> stage;

  public final Provider<BoardPieceSetOption> boardPieceSets;

  public final Provider<BoardTextureChooser> pieceSetChoices;

  public final Provider<SoundSetSettings> avatarChoices;

  public ThemeChooserFactoryProvider(
      Provider<WidgetFactory> themeContext,
      Provider<EventBus<Event>> dialogs,
      Provider<ThemeScreen> boardSets,
      Provider<CoinWallet> avatarSets,
      Provider<BillingClient> skin,
      Provider<DeviceInfo> stage,
      Provider<BoardPieceSetOption> boardPieceSets,
      Provider<BoardTextureChooser> pieceSetChoices,
      Provider<SoundSetSettings> avatarChoices) {
    this.themeContext = themeContext;
    this.dialogs = dialogs;
    this.boardSets = boardSets;
    this.avatarSets = avatarSets;
    this.skin = skin;
    this.stage = stage;
    this.boardPieceSets = boardPieceSets;
    this.pieceSetChoices = pieceSetChoices;
    this.avatarChoices = avatarChoices;
  }

  @Override
  public Object get() {
    // Each get() builds a new factory, and the providers are handed over unresolved.
    Provider<WidgetFactory> themeContext = this.themeContext;
    Provider<EventBus<Event>> dialogs = this.dialogs;
    Provider<ThemeScreen> boardSets = this.boardSets;
    Provider<CoinWallet> avatarSets = this.avatarSets;
    Provider<BillingClient> skin = this.skin;
    Provider<DeviceInfo> stage = this.stage;
    Provider<BoardPieceSetOption> boardPieceSets = this.boardPieceSets;
    Provider<BoardTextureChooser> pieceSetChoices = this.pieceSetChoices;
    Provider<SoundSetSettings> avatarChoices = this.avatarChoices;
    // A null provider surfaces here as a NullPointerException from ThemeChooserFactory's argument
    // checks.
    return new ThemeChooserFactory(themeContext, dialogs, boardSets, avatarSets, skin, stage, boardPieceSets, pieceSetChoices, avatarChoices);
  }

}
