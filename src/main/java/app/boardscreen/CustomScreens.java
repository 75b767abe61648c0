package app.boardscreen;

import mb.MessageProvider;

/**
 * Screens a flavour adds to the board screen; none in these builds.
 */
public interface CustomScreens {
    void install(BoardScreen<?, ?, ?, ?> screen, MessageProvider size);
}
