/*
 * Untyped UI-bus event; only Predicate-keyed subscriptions select it.
 */
package events;

/** The pointer was dragged to screen position (x, y). */
public class TouchDragEvent extends UiEvent {
    public TouchDragEvent(float x, float y) {
        super(null);
    }
}
