/*
 * Built from an event bus and a preferences-backed Storage; the constructor body is empty.
 */
package themes;

import storage.Storage;

import events.EventBus;

/**
 * The theme choice, kept in the preferences; changes are told on the bus.
 */
public final class ThemeManager {
    public ThemeManager(EventBus<?> notifier, Storage storage) {
    }
}
