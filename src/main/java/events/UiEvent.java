/*
 * Base of UI-bus events; passes its type key straight to Event.
 */
package events;

/** An event of the user interface bus. */
public class UiEvent extends Event {
    public UiEvent(Object type) {
        super(type);
    }
}
