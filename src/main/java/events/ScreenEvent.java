/*
 * Untyped screen event; only Predicate-keyed subscriptions select it.
 */
package events;

/** A screen event of the given code. */
public class ScreenEvent extends Event {
    public ScreenEvent(int code) {
        super(null);
    }
}
