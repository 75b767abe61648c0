/*
 * Untyped event that keeps its code for a filter to inspect.
 */
package events;

/** A game event (new game, undo, surrender, load...) of the given code. */
public class GameEvent extends Event {
    public final int code;

    public GameEvent(int code) {
        super(null);
        this.code = code;
    }
}
