/*
 * Untyped services event; only Predicate-keyed subscriptions select it.
 */
package events;

/** A game-services event of the given code. */
public class ServiceEvent extends Event {
    public ServiceEvent(int code) {
        super(null);
    }
}
