/*
 * Untyped coin-balance event; subscriptions reach it only through a Predicate key.
 */
package events;

/** The coin balance changed from oldBalance to newBalance. */
public class CoinsChangedEvent extends Event {
    public CoinsChangedEvent(int oldBalance, int newBalance) {
        super(null);
    }
}
