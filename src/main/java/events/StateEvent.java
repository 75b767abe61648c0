package events;

/** A state event of the given code. */
public class StateEvent extends Event {
    public final int code;

    public StateEvent(int code) {
        super(null);
        this.code = code;
    }
}
