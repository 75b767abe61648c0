/*
 * A BoardTheme subclass that passes flipped, rows and columns unchanged to BoardTheme's
 * constructor and adds nothing of its own.
 */
package sound;

import app.theme.BoardTheme;

/**
 * The board theme BoardViewProvider hands to BoardView as its theme.
 */
public class SoundManager extends BoardTheme {
    public SoundManager(boolean flipped, int rows, int columns) {
        super(flipped, rows, columns);
    }
}
