/*
 * Lists sound sets to buy or select. It reads them from SoundSetSettings and passes a chosen set
 * back to it.
 */
package app.screens;

import billing.BillingClient;
import device.DeviceInfo;
import events.Event;
import events.EventBus;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.ui.WidgetFactory;
import dialogs.Dialogs;
import mb.ScreenSize;
import app.screens.SoundSets.SoundSet;

import java.util.List;

/**
 * AutoFactory generates the factory. gameState and size are passed on each call.
 */
@AutoFactory
public class SoundSetChooser extends ItemListScreen<SoundSet> {
  public final SoundSetSettings soundSetSettings;

  public SoundSetChooser(
      @Provided WidgetFactory skin,
      @Provided EventBus<Event> eventBus,
      @Provided SoundSetSettings soundSetSettings,
      @Provided CoinWallet wallet,
      @Provided BillingClient billing,
      @Provided DeviceInfo deviceInfo,
      Dialogs gameState,
      ScreenSize size) {
    super(skin, eventBus, wallet, billing, deviceInfo, gameState);
    // Set before relayout, because relayout fills the rows from getItems, which reads this field.
    this.soundSetSettings = soundSetSettings;

    // Appended after the base's checked button and before relayout, which lays out the header
    // actors.
    headerActors.add(createButton());

    relayout(size);
  }

  @Override
  public String getTitle() {
    return "Sound Set Chooser";
  }

  @Override
  public void onSelect(SoundSet item) {
    soundSetSettings.select(item);
  }

  @Override
  public String imagePathFor(SoundSet item) {
    // A set named Wood loads "soundSetWood.png".
    return "soundSet" + item.name + ".png";
  }

  @Override
  public List<SoundSet> getItems() {
    return soundSetSettings.soundSets.soundSets;
  }

  @Override
  public ScreenSize getItemSize() {
    // Each row's image is sized 250 by 200.
    return new ScreenSize(250, 200);
  }
}
