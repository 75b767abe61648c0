/*
 * Value object for a line game's win length and blocked-cell count; TIC_TAC_TOE is the shared
 * three-in-a-row instance that TicTacToePreset uses, and equality compares both ints.
 */
package com.popoko.serializable.settings;

/**
 * The rules of a line game: how many stones in a row win, and how many cells are blocked at the
 * start (none when zero).
 */
public final class GomokuRuleConfig {

    /**
     * Three in a row, no blocked cells.
     */
    public static final GomokuRuleConfig TIC_TAC_TOE = new GomokuRuleConfig(3, 0);

    private final int numberOfPiecesToWin;
    private final int numBlockedSquares;

    public GomokuRuleConfig(int numberOfPiecesToWin, int numBlockedSquares) {
        this.numberOfPiecesToWin = numberOfPiecesToWin;
        this.numBlockedSquares = numBlockedSquares;
    }

    public int getNumberOfPiecesToWin() {
        return numberOfPiecesToWin;
    }

    public int getNumBlockedSquares() {
        return numBlockedSquares;
    }

    public boolean needsBlockedSquares() {
        // A negative count also reads as no blocked cells, since only values above zero return
        // true.
        return numBlockedSquares > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GomokuRuleConfig)) {
            return false;
        }
        GomokuRuleConfig that = (GomokuRuleConfig) other;
        return numberOfPiecesToWin == that.numberOfPiecesToWin
                && numBlockedSquares == that.numBlockedSquares;
    }

    @Override
    public int hashCode() {
        // Example: five to win and two blocked gives 31*5+2 = 157; different pairs can share a
        // hash, as (0, 31) and (1, 0) both give 31, and equals still tells them apart.
        return 31 * numberOfPiecesToWin + numBlockedSquares;
    }
}
