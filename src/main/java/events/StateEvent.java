/*
 * Untyped state event; only Predicate-keyed subscriptions select it.
 */
package events;

/** A state event of the given code. */
public class StateEvent extends Event {
    public StateEvent(int code) {
        super(null);
    }
}
