/*
 * Typed BOARD_CHANGED for code 1; any other code gives an untyped event only filters select.
 */
package events;

/** An edit event of the given code; code 1 tells of a changed board. */
public class ChangeEvent extends Event {
    public ChangeEvent(int code) {
        super(code == 1 ? EventType.BOARD_CHANGED : null);
    }
}
