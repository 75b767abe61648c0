package functions;

/**
 * Receives a board cell (null when outside the board) and the touch point it came from.
 */
public interface ActionConsumer {
    void accept(Object coordinate, Object event);
}
