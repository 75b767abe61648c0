/*
 * Builds the presenter of the side panels for a given screen size.
 */
package app.boardscreen;

import board.BoardPresenter;
import mb.ScreenSize;

/**
 * Builds the players' panels shown beside the board, for the screen size.
 */
public interface SceneFactory {
    BoardPresenter create(ScreenSize size);
}
