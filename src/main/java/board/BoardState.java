package board;

import mb.MessageProvider;

/**
 * Creates a board view for the screen size.
 */
public interface BoardState {
    BoardView create(MessageProvider size);
}
