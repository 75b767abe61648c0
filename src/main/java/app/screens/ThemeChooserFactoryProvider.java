/*
 * Defers building ThemeChooserFactory until it is requested. The constructor only copies nine
 * providers, in the same order as that factory's parameters, and makes no checks of its own.
 */
package app.screens;

import app.ui.WidgetFactory;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import device.DeviceInfo;
import billing.BillingClient;

public final class ThemeChooserFactoryProvider implements Provider {
  public final Provider<WidgetFactory> widgetFactory;

  public final Provider<EventBus<Event>> eventBus;

  public final Provider<ThemeScreen> themeScreen;

  public final Provider<CoinWallet> wallet;

  public final Provider<BillingClient> billing;

  public final Provider<DeviceInfo> deviceInfo;

  public final Provider<BoardPieceSetOption> pieceSets;

  public final Provider<BoardTextureChooser> textures;

  public final Provider<SoundSetSettings> soundSets;

  /**
   * Every parameter has a distinct type, so passing them to ThemeChooserFactory in the wrong order
   * would fail to compile rather than swap values.
   */
  public ThemeChooserFactoryProvider(
      Provider<WidgetFactory> widgetFactory,
      Provider<EventBus<Event>> eventBus,
      Provider<ThemeScreen> themeScreen,
      Provider<CoinWallet> wallet,
      Provider<BillingClient> billing,
      Provider<DeviceInfo> deviceInfo,
      Provider<BoardPieceSetOption> pieceSets,
      Provider<BoardTextureChooser> textures,
      Provider<SoundSetSettings> soundSets) {
    this.widgetFactory = widgetFactory;
    this.eventBus = eventBus;
    this.themeScreen = themeScreen;
    this.wallet = wallet;
    this.billing = billing;
    this.deviceInfo = deviceInfo;
    this.pieceSets = pieceSets;
    this.textures = textures;
    this.soundSets = soundSets;
  }

  /**
   * Returns Object because Provider is used raw; callers cast the result to ThemeChooserFactory.
   */
  @Override
  public Object get() {
    // Each get() builds a new factory, and the providers are handed over unresolved.
    // A null provider surfaces here as a NullPointerException from ThemeChooserFactory's argument
    // checks.
    return new ThemeChooserFactory(widgetFactory, eventBus, themeScreen, wallet, billing, deviceInfo, pieceSets, textures, soundSets);
  }

}
