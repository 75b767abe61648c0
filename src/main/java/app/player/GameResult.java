/*
 * Outcome of a finished game: a win, a loss or a tie.
 */
package app.player;

public enum GameResult {
    WIN,
    LOSS,
    TIE
}
