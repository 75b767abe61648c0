/*
 * Keeps listeners in one list, sorted by priority when each subscribes, and walks the whole list
 * on every post; publish does exactly what post does.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Synchronous event bus: post hands the event to every listener subscribed at that moment, on the
 * posting thread, in priority order.
 */
public class EventBus<E extends Event> {
    /**
     * A copy-on-write list lets post iterate a snapshot, so subscribing or unsubscribing during
     * delivery does not disturb the loop.
     */
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Scans back from the end past lower priorities, so a newcomer lands after every listener of
     * equal or higher priority; for example [5,0,0] plus a new 5 gives [5,5,0,0], and plain
     * listeners count as 0.
     */
    public synchronized void subscribe(EventListener listener) {
        int priority = priorityOf(listener);
        int index = listeners.size();
        while (index > 0 && priorityOf(listeners.get(index - 1)) < priority) {
            index--;
        }
        listeners.add(index, listener);
    }

    public void unsubscribe(EventListener listener) {
        listeners.remove(listener);
    }

    public void post(E event) {
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public void publish(E event) {
        post(event);
    }

    private static int priorityOf(EventListener listener) {
        return listener instanceof EventSubscription ? ((EventSubscription) listener).priority : 0;
    }
}
