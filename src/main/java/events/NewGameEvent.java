/*
 * Untyped; only a subscription with a Predicate key can select it.
 */
package events;

/** A new game started. */
public class NewGameEvent extends Event {
    public NewGameEvent() {
        super(null);
    }
}
