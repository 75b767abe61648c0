package notify;

import events.Event;
import events.EventBus;
import events.GameEvent;

/**
 * Posts a game notice by its code (1 load failed, 4 match reload failed, 8 surrendered) on the
 * game bus, where the game screen shows it.
 */
public final class Notifications {

    private Notifications() {}

    public static void post(int code, EventBus<Event> eventBus) {
        eventBus.post(new GameEvent(code));
    }
}
