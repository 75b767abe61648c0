package events;

/** A screen event of the given code. */
public class ScreenEvent extends Event {
    public final int code;

    public ScreenEvent(int code) {
        super(null);
        this.code = code;
    }
}
