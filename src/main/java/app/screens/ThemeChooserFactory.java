/*
 * Holds nine providers whose types and order match the @Provided parameters of ThemeChooser's
 * constructor. Each is rejected at construction if null, using its 1-based position as the index.
 * Here the provider is named themeScreen, where ThemeChooser's parameter is called themes.
 */
package app.screens;

import app.ui.WidgetFactory;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import device.DeviceInfo;
import billing.BillingClient;

public final class ThemeChooserFactory {
  public final Provider<WidgetFactory> widgetFactory;

  public final Provider<EventBus<Event>> eventBus;

  public final Provider<ThemeScreen> themeScreen;

  public final Provider<CoinWallet> wallet;

  public final Provider<BillingClient> billing;

  public final Provider<DeviceInfo> deviceInfo;

  public final Provider<BoardPieceSetOption> pieceSets;

  public final Provider<BoardTextureChooser> textures;

  public final Provider<SoundSetSettings> soundSets;

  public ThemeChooserFactory(
      Provider<WidgetFactory> widgetFactory,
      Provider<EventBus<Event>> eventBus,
      Provider<ThemeScreen> themeScreen,
      Provider<CoinWallet> wallet,
      Provider<BillingClient> billing,
      Provider<DeviceInfo> deviceInfo,
      Provider<BoardPieceSetOption> pieceSets,
      Provider<BoardTextureChooser> textures,
      Provider<SoundSetSettings> soundSets) {
    // A null provider at, for example, the seventh position (pieceSets) throws
    // NullPointerException with index 7 before any field after it is set.
    this.widgetFactory = requireArg(widgetFactory, 1);
    this.eventBus = requireArg(eventBus, 2);
    this.themeScreen = requireArg(themeScreen, 3);
    this.wallet = requireArg(wallet, 4);
    this.billing = requireArg(billing, 5);
    this.deviceInfo = requireArg(deviceInfo, 6);
    this.pieceSets = requireArg(pieceSets, 7);
    this.textures = requireArg(textures, 8);
    this.soundSets = requireArg(soundSets, 9);
  }

  /**
   * Returns a non-null reference as is for inline assignment; on null it throws
   * NullPointerException carrying the index of the failing argument.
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
