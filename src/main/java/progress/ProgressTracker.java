/*
 * Subscribes in its constructor to win and draw events, adds their points to the total-points
 * preference, then announces the change. A second tracker built on the same bus would award twice
 * for each event.
 */
package progress;

import prefs.PlayerRecords;
import stats.Leaderboard;
import stats.StatsEvent;
import storage.Storage;

import events.Event;
import events.EventBus;
import events.EventSubscription;
import events.EventType;

/**
 * The player's progress, kept in the preferences; hears the game's events on the bus. A game won at
 * this device adds WIN_POINTS to the TOTAL_POINTS score, a drawn one DRAW_POINTS, a lost one nothing;
 * each award is kept and posts StatsEvent.UPDATED.
 */
public final class ProgressTracker {
    public static final int WIN_POINTS = 10;
    public static final int DRAW_POINTS = 5;

    public final EventBus<Event> eventBus;
    public final Storage storage;

    public ProgressTracker(EventBus<Event> eventBus, Storage storage) {
        this.eventBus = eventBus;
        this.storage = storage;
        eventBus.subscribe(new EventSubscription(EventType.GAME_WON, () -> award(WIN_POINTS)));
        eventBus.subscribe(new EventSubscription(EventType.GAME_DRAWN, () -> award(DRAW_POINTS)));
    }

    /**
     * Read, add and write on the stored long: with 40 stored, a win stores 50 and a draw stores
     * 45.
     */
    public void award(int points) {
        String key = PlayerRecords.pointsKey(Leaderboard.TOTAL_POINTS);
        storage.putLong(key, storage.getLong(key) + points);
        // Posted only after the store is updated, so listeners read the new total.
        eventBus.post(new Event(StatsEvent.UPDATED));
    }
}
