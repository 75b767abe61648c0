/*
 * Codes other than 6 give an untyped event that only filters select.
 */
package events;

/** A chooser event of the given code; code 6 tells of a new avatar. */
public class DialogEvent extends Event {
    public DialogEvent(int code) {
        super(code == 6 ? EventType.PLAYER_AVATAR_CHANGED : null);
    }
}
