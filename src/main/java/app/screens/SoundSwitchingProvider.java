/*
 * A raw Provider serving two bindings from one class. With switchId 0 it returns a new
 * SoundSetChooserFactory wrapping all six providers; otherwise it builds a new SoundManager from
 * their resolved values. In the SoundManager branch the fields are read by position. boardProvider
 * supplies LogSettings, moveProvider PreferencesWrapper, and timerProvider the EventBus.
 * soundProvider supplies the SoundPlayer, ruleProvider SoundSetSettings and clockProvider
 * SoundSets.
 */
package app.screens;

import events.EventBus;
import logging.LogSettings;
import app.sound.SoundManager;
import app.sound.SoundPlayer;
import app.prefs.PreferencesWrapper;
import javax.inject.Provider;

/**
 * One Provider that builds one of two types, chosen by switchId. The six providers are reused in the
 * same order by both branches.
 */
public final class SoundSwitchingProvider implements Provider {
  public final Provider boardProvider;

  public final Provider moveProvider;

  public final Provider timerProvider;

  public final Provider soundProvider;

  public final Provider ruleProvider;

  public final Provider clockProvider;

  /**
   * On the default branch every get() builds a SoundManager, whose constructor subscribes seven
   * handlers to the bus, so two calls leave two managers each subscribed.
   */
  public final int switchId;

  public SoundSwitchingProvider(Provider boardProvider, Provider moveProvider,
      Provider timerProvider, Provider soundProvider,
      Provider ruleProvider, Provider clockProvider,
      int switchId) {
    this.boardProvider = boardProvider;
    this.moveProvider = moveProvider;
    this.timerProvider = timerProvider;
    this.soundProvider = soundProvider;
    this.ruleProvider = ruleProvider;
    this.clockProvider = clockProvider;
    this.switchId = switchId;
  }

  @Override
  public Object get() {
    // Only 0 selects the chooser factory; every other id, including negatives, builds a
    // SoundManager.
    switch (switchId) {
      case 0: // app.screens.SoundSetChooserFactory
      // Providers are passed unresolved, so nothing is fetched until that factory uses them.
      return new SoundSetChooserFactory(boardProvider, moveProvider, timerProvider, soundProvider, ruleProvider, clockProvider);

      default: // app.sound.SoundManager
      // Each provider is resolved here, so each must yield the cast type or this throws
      // ClassCastException.
      return new SoundManager((LogSettings) boardProvider.get(), (PreferencesWrapper) moveProvider.get(), (EventBus) timerProvider.get(), (SoundPlayer) soundProvider.get(), (SoundSetSettings) ruleProvider.get(), (SoundSets) clockProvider.get());
    }
  }
}
