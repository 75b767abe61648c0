package events;

/** An event of the given code. */
public class CodeEvent extends Event {
    public final int code;

    public CodeEvent(int code) {
        super(null);
        this.code = code;
    }
}
