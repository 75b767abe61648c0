/*
 * Untyped event that keeps its code, so only Predicate-keyed subscriptions select it.
 */
package events;

/** An action event of the given code. */
public class ActionEvent extends Event {
    public final int code;

    public ActionEvent(int code) {
        super(null);
        this.code = code;
    }
}
