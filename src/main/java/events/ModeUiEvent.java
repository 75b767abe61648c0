/*
 * UI event delivered under the type key it is given.
 */
package events;

/** A user-interface event about the game mode. */
public class ModeUiEvent extends UiEvent {
    public ModeUiEvent(Object type) {
        super(type);
    }
}
