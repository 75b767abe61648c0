/*
 * Predicate over events with a single constant; UPDATE accepts CoinsChangedEvent instances,
 * subclasses included, and refuses null, since instanceof is false for it.
 */
package da;

import events.CoinsChangedEvent;
import events.Event;

import java.util.function.Predicate;

/**
 * Event filters of the item lists: UPDATE selects the events after which their labels change (a
 * new coin balance).
 */
public enum Topic implements Predicate<Event> {
    UPDATE;

    @Override
    public boolean test(Event event) {
        return event instanceof CoinsChangedEvent;
    }
}
