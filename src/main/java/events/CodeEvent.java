/*
 * Untyped, so only subscriptions with a Predicate key can select it.
 */
package events;

/** An event of the given code. */
public class CodeEvent extends Event {
    public CodeEvent(int code) {
        super(null);
    }
}
