package app.model;

import mb.MessageProvider;

/**
 * The measures of a drawn board: the size of one cell.
 */
public class BoardState {
    public MessageProvider metrics;

    public BoardState(MessageProvider metrics) {
        this.metrics = metrics;
    }
}
