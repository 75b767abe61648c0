package themes;

import storage.Storage;

import events.EventBus;

/**
 * The theme choice, kept in the preferences; changes are told on the bus.
 */
public final class ThemeManager {
    public final EventBus<?> notifier;
    public final Storage storage;

    public ThemeManager(EventBus<?> notifier, Storage storage) {
        this.notifier = notifier;
        this.storage = storage;
    }
}
