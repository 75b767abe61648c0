/*
 * Single-method listener that receives a ScreenSize; ButtonPanel calls it whenever its size
 * changes.
 */
package app.callbacks;

import mb.ScreenSize;

/**
 * Told of a new size (a ButtonPanel's listeners).
 */
public interface Callback {
    void handle(ScreenSize size);
}
