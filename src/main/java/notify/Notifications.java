/*
 * Static helpers: post wraps a code in a GameEvent on the bus, and text maps the notice codes 1, 4
 * and 8 to their messages.
 */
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

    /** The notice shown for a code; null for game events that are no notice. */
    public static String text(int code) {
        // Any other code, for example 2, yields null.
        return code == 1 ? "The game could not be loaded" : code == 4 ? "The match could not be reloaded"
                : code == 8 ? "You surrendered" : null;
    }
}
