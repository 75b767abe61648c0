/*
 * Holds a mutable reference to the ScreenSize that can be replaced after construction.
 */
package app.model;

import mb.ScreenSize;

/**
 * The measures of a drawn board: the size of one cell.
 */
public class BoardState {
    public ScreenSize metrics;

    public BoardState(ScreenSize metrics) {
        this.metrics = metrics;
    }
}
