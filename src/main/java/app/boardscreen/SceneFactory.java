package app.boardscreen;

import board.BoardPresenter;
import mb.MessageProvider;

/**
 * Builds the players' panels shown beside the board, for the screen size.
 */
public interface SceneFactory {
    BoardPresenter create(MessageProvider size);
}
