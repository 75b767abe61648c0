package app.screens;

import bb.Event;
import bb.EventBus;
import bb.UiEvent;
import bg.BillingClient;
import bg.Navigator;
import ec.ValueProvider;
import ld.Dialogs;
import sa.GameConfig;
import app.screens.SoundSets.SoundSet;

import java.util.List;

public class SoundSetSettings extends ChooserBase {
  public final SoundSets soundSets;

  public SoundSetSettings(
      ValueProvider<Dialogs> gameStateHolder,
      EventBus<UiEvent> bus,
      GameConfig config,
      EventBus<Event> eventBus,
      BillingClient layout,
      Navigator navigator,
      SoundSets soundSets) {
    super(gameStateHolder, bus, config, eventBus, layout, navigator);
    this.soundSets = soundSets;
  }

  @Override
  public String getName() {
    // The name is a fixed key, not localized text.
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
    // The item must be a SoundSet, or the cast throws ClassCastException.
    var soundSet = (SoundSet) item;
  }

  @Override
  public List<SoundSet> getItems() {
    // Returns the list held by soundSets directly, not a copy.
    return soundSets.soundSets;
  }
}
