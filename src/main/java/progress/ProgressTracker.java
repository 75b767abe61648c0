package progress;

import storage.Storage;

import events.EventBus;

/**
 * The player's progress, kept in the preferences; hears the game's events on the bus.
 */
public final class ProgressTracker {
    public final EventBus<?> eventBus;
    public final Storage storage;

    public ProgressTracker(EventBus<?> eventBus, Storage storage) {
        this.eventBus = eventBus;
        this.storage = storage;
    }
}
