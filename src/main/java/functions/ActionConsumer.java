package functions;

import callbacks.CellConsumer;

/**
 * Receives a board cell (null when outside the board) and the touch point it came from.
 */
@SuppressWarnings("rawtypes")
public interface ActionConsumer extends CellConsumer {
}
