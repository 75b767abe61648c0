/*
 * Untyped menu event; only Predicate-keyed subscriptions select it.
 */
package events;

/** A menu event of the given code. */
public class MenuEvent extends Event {
    public MenuEvent(int code) {
        super(null);
    }
}
