/*
 * Enum with one constant, TICTACTOE, naming the only game type.
 */
package app.common;

/**
 * The game this app plays.
 */
public enum GameType {
    TICTACTOE
}
