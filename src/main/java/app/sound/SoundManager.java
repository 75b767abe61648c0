package app.sound;

import app.prefs.PreferencesWrapper;
import app.screens.SoundSetSettings;
import app.screens.SoundSets;
import events.Event;
import events.EventBus;
import logging.LogSettings;

/**
 * The game's sound service, made from its preferences, bus, audio output and the sound sets to choose from.
 */
public final class SoundManager {
    public SoundManager(LogSettings logSettings, PreferencesWrapper preferences, EventBus<Event> eventBus,
                        SoundPlayer player, SoundSetSettings soundSetSettings, SoundSets soundSets) {
    }
}
