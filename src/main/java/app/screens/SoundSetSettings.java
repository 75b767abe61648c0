/*
 * Tracks the chosen sound set on top of ChooserBase, taking its options from the shared SoundSets
 * list.
 */
package app.screens;

import billing.BillingClient;
import com.badlogic.gdx.Preferences;
import device.DeviceInfo;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import events.UiEvent;
import values.ValueProvider;
import app.screens.SoundSets.SoundSet;

import java.util.List;

public class SoundSetSettings extends ChooserBase {
  public final SoundSets soundSets;
  /** The chosen sound set. */
  public SoundSet soundSet;

  public SoundSetSettings(
      ValueProvider<Dialogs> dialogs,
      EventBus<UiEvent> uiBus,
      Preferences preferences,
      EventBus<Event> eventBus,
      BillingClient billing,
      DeviceInfo deviceInfo,
      SoundSets soundSets) {
    super(dialogs, uiBus, preferences, eventBus, billing, deviceInfo);
    this.soundSets = soundSets;
    // getSelected is a ChooserBase call made after super returns. The cast throws
    // ClassCastException unless it returns a SoundSet or null.
    this.soundSet = (SoundSet) getSelected();
  }

  @Override
  public String getName() {
    return "boardSoundSet";
  }

  @Override
  public Event createTransition() {
    return null;
  }

  @Override
  public String getDefaultPath() {
    return "";
  }

  @Override
  public void apply(ChoiceItem item) {
    // Every item passed here must be a SoundSet, for the same reason.
    var soundSet = (SoundSet) item;
    this.soundSet = soundSet;
  }

  @Override
  public List<SoundSet> getItems() {
    return soundSets.soundSets;
  }
}
