/*
 * Holds the names of the options switched on and the bus for change events; the set passed in is
 * stored without copying, so every holder sees the same contents.
 */
package app.screens;

import events.Event;
import events.EventBus;

import java.util.Set;

/**
 * The on/off options the menu toggles, by name ("GameKidMode"), and the bus that hears of a
 * change.
 */
public final class KidModeSettings {
    public final Set<String> settings;
    public final EventBus<Event> eventBus;

    public KidModeSettings(Set<String> settings, EventBus<Event> eventBus) {
        this.settings = settings;
        this.eventBus = eventBus;
    }
}
