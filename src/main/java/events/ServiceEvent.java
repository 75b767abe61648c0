package events;

/** A game-services event of the given code. */
public class ServiceEvent extends Event {
    public final int code;

    public ServiceEvent(int code) {
        super(null);
        this.code = code;
    }
}
