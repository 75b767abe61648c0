/*
 * Listener that does its own selection, since the bus hands every post to every listener.
 */
package events;

import java.util.function.Predicate;

/**
 * Runs its action for the events its key selects: a key that is a Predicate (a filter) selects the
 * events it accepts; any other key selects the events whose type equals it.
 */
public class EventSubscription implements EventListener {
    public final Object key;
    public final Runnable action;
    /** Higher priorities are delivered first; equal ones in the order subscribed. */
    public final int priority;

    public EventSubscription(Object key, Runnable action) {
        this(key, action, 0);
    }

    public EventSubscription(Object key, Runnable action, int priority) {
        this.key = key;
        this.action = action;
        this.priority = priority;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean matches(Event event) {
        // The Predicate test comes before equals, so it is the only way to select an event whose
        // type is null; a non-Predicate key must not be null, because equals is called on it.
        if (key instanceof Predicate) {
            return ((Predicate) key).test(event);
        }
        return key.equals(event.getType());
    }

    @Override
    public void onEvent(Event event) {
        if (matches(event)) {
            // The action takes no argument, so it cannot tell which matching event ran it.
            action.run();
        }
    }
}
