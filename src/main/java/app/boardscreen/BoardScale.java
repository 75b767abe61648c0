/*
 * Holds one immutable float scale factor for the board, set at construction.
 */
package app.boardscreen;

/**
 * The board's scale (BoardSettingsProvider's default case gives 2).
 */
public final class BoardScale {
    public final float scale;

    public BoardScale(float scale) {
        this.scale = scale;
    }
}
