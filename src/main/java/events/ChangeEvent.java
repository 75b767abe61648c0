package events;

/** An edit event of the given code; code 1 tells of a changed board. */
public class ChangeEvent extends Event {
    public final int code;

    public ChangeEvent(int code) {
        super(code == 1 ? EventType.BOARD_CHANGED : null);
        this.code = code;
    }
}
