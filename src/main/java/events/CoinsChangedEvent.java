package events;

/** The coin balance changed from oldBalance to newBalance. */
public class CoinsChangedEvent extends Event {
    public final int oldBalance;
    public final int newBalance;

    public CoinsChangedEvent(int oldBalance, int newBalance) {
        super(null);
        this.oldBalance = oldBalance;
        this.newBalance = newBalance;
    }
}
