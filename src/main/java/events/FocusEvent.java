/*
 * Untyped, so only Predicate-keyed subscriptions can select it.
 */
package events;

/** The board cell that has the keyboard focus, null when none. */
public class FocusEvent extends Event {
    public FocusEvent(Object cell) {
        super(null);
    }
}
