/*
 * Untyped; only a subscription with a Predicate key can select it.
 */
package events;

/** An online game against the named opponent started. */
public class OnlineGameStartedEvent extends Event {
    public OnlineGameStartedEvent(String opponent) {
        super(null);
    }
}
