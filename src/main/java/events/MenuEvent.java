package events;

/** A menu event of the given code. */
public class MenuEvent extends Event {
    public final int code;

    public MenuEvent(int code) {
        super(null);
        this.code = code;
    }
}
