package app.callbacks;

import mb.MessageProvider;

/**
 * Told of a new size (a ButtonPanel's listeners).
 */
public interface Callback {
    void handle(MessageProvider size);
}
