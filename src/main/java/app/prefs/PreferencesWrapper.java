/*
 * Exposes the preference store passed at construction through one final field, so holders of this
 * wrapper read and write preferences through that store.
 */
package app.prefs;

import app.common.PreferenceStore;

import events.Event;
import events.EventBus;
import logging.LogSettings;

/**
 * The game's preferences with the log settings and the bus that hears their changes
 * (GameModelProvider kind 1).
 */
public final class PreferencesWrapper {
    public final PreferenceStore preferences;

    public PreferencesWrapper(LogSettings logSettings, EventBus<Event> eventBus, PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
