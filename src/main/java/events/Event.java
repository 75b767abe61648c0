/*
 * Base event carrying one delivery key, fixed at construction; EventSubscription compares a
 * non-filter key with it using equals.
 */
package events;

/** Something posted on an {@link EventBus}; subscriptions whose key equals its type receive it. */
public class Event {
    private final Object type;

    public Event(Object type) {
        this.type = type;
    }

    /** The key this event is delivered under; null when only filters can select it. */
    public Object getType() {
        return type;
    }
}
