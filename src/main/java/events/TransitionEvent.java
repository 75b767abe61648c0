/*
 * Untyped transition event; only Predicate-keyed subscriptions select it.
 */
package events;

/** A screen-transition event of the given code (3: a new background was chosen). */
public class TransitionEvent extends Event {
    public TransitionEvent(int code) {
        super(null);
    }
}
