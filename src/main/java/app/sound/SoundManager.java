package app.sound;

import app.prefs.PreferencesWrapper;
import app.screens.SoundSetSettings;
import app.screens.SoundSets;
import events.Event;
import events.EventBus;
import logging.LogSettings;
import logging.Logger;

/**
 * The game's sound service: its preferences, bus, audio output and the sound sets to choose from.
 */
public final class SoundManager {
    public final Logger log;
    public final PreferencesWrapper preferences;
    public final EventBus<Event> eventBus;
    public final SoundPlayer player;
    public final SoundSetSettings soundSetSettings;
    public final SoundSets soundSets;

    public SoundManager(LogSettings logSettings, PreferencesWrapper preferences, EventBus<Event> eventBus,
                        SoundPlayer player, SoundSetSettings soundSetSettings, SoundSets soundSets) {
        this.log = logSettings.getLogger(SoundManager.class);
        this.preferences = preferences;
        this.eventBus = eventBus;
        this.player = player;
        this.soundSetSettings = soundSetSettings;
        this.soundSets = soundSets;
    }
}
