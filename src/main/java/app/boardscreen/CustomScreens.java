/*
 * Hook that lets extra screens install themselves on a board screen at a size.
 */
package app.boardscreen;

import mb.ScreenSize;

/**
 * Screens a flavour adds to the board screen; none in these builds.
 */
public interface CustomScreens {
    void install(BoardScreen<?, ?, ?, ?> screen, ScreenSize size);
}
