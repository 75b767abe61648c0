/*
 * The constructor subscribes one handler per event type and keeps no reference to the bus, so the
 * subscriptions last as long as the bus holds them. Every handler goes through play(), which reads
 * the mute flag and the chosen set at the moment of the event. A change to either therefore takes
 * effect on the next sound without subscribing again.
 */
package app.sound;

import app.prefs.PreferencesWrapper;
import app.screens.SoundSetSettings;
import app.screens.SoundSets;
import app.screens.SoundSets.Sound;
import app.screens.SoundSets.SoundSet;
import events.Event;
import events.EventBus;
import events.EventSubscription;
import events.EventType;
import logging.LogSettings;
import logging.Logger;

/**
 * The game's sound service, made from its preferences, bus, audio output and the sound sets to choose from.
 * It plays the chosen set's file for each game event a sound names: a stone placed (ACTION), a stone that
 * threatens to complete a line (CHECK, the sound the sets voice in their own language), a won, lost or
 * drawn game (WINNING, FAILED, GAME_OVER), a button tapped (TAP_MENU) and an item chosen (ITEM_SELECTED);
 * nothing while the preference "mute" is set.
 */
public final class SoundManager {
    public final Logger logger;
    public final PreferencesWrapper preferences;
    public final SoundPlayer player;
    public final SoundSetSettings soundSetSettings;
    public final SoundSets soundSets;

    public SoundManager(LogSettings logSettings, PreferencesWrapper preferences, EventBus<Event> eventBus,
                        SoundPlayer player, SoundSetSettings soundSetSettings, SoundSets soundSets) {
        this.logger = logSettings.getLogger(SoundManager.class);
        this.preferences = preferences;
        this.player = player;
        this.soundSetSettings = soundSetSettings;
        this.soundSets = soundSets;
        // All fields are assigned before the first subscription because each handler calls play(),
        // which reads them.
        playOn(eventBus, EventType.MOVE_PLAYED, Sound.ACTION);
        playOn(eventBus, EventType.LINE_THREATENED, Sound.CHECK);
        playOn(eventBus, EventType.GAME_WON, Sound.WINNING);
        playOn(eventBus, EventType.GAME_LOST, Sound.FAILED);
        playOn(eventBus, EventType.GAME_DRAWN, Sound.GAME_OVER);
        playOn(eventBus, EventType.BUTTON_TAPPED, Sound.TAP_MENU);
        playOn(eventBus, EventType.ITEM_CHOSEN, Sound.ITEM_SELECTED);
    }

    private void playOn(EventBus<Event> eventBus, EventType type, Sound sound) {
        // Each lambda captures its own sound and ignores the event's content, so a handler cannot
        // vary its sound by event.
        eventBus.subscribe(new EventSubscription(type, () -> play(sound)));
    }

    /** Plays the sound from the chosen set (the first set until one is chosen), unless muted. */
    public void play(Sound sound) {
        // Read on every play with a default of false, so with no stored preference sound is on.
        if (preferences.preferences.preferences.getBoolean("mute", false)) {
            return;
        }
        // Falls back to index 0 of soundSets.soundSets, so at least one set must exist while none
        // is chosen.
        SoundSet set = soundSetSettings.soundSet != null ? soundSetSettings.soundSet : soundSets.soundSets.get(0);
        String fileName = set.fileNameFor(sound);
        // Logged before the player is called, so the log shows the attempt even if playing fails.
        logger.info("Playing %s", fileName);
        player.play(fileName);
    }
}
