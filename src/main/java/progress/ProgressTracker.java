package progress;

import storage.Storage;

import events.EventBus;

/**
 * The player's progress, kept in the preferences; hears the game's events on the bus.
 */
public final class ProgressTracker {
    public ProgressTracker(EventBus<?> eventBus, Storage storage) {
    }
}
