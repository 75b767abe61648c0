/*
 * Value object for a Gomoku move: either a stone on a cell, or a seed entry that carries an int
 * and has no cell. Instances come only from the two factories, which keep the fields consistent:
 * cell moves have seed 0 and the flag false, while seed entries have a null cell. equals compares
 * all three fields and hashCode follows the same split, so moves of both kinds can be compared and
 * hashed.
 */
package com.popoko.serializable.gomoku.models;

import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.tile.Cell;

/**
 * A stone placed on a cell, or the initial seed entry that rebuilds the blocked squares.
 */
public final class GomokuPieceMove implements PieceMove {

    private final Cell cell;
    private final int initialSeed;
    private final boolean isInitialSeed;

    private GomokuPieceMove(Cell cell, int initialSeed, boolean isInitialSeed) {
        this.cell = cell;
        this.initialSeed = initialSeed;
        this.isInitialSeed = isInitialSeed;
    }

    public static GomokuPieceMove create(Cell cell) {
        // The seed is fixed at 0, so two cell moves are equal exactly when their cells are equal.
        return new GomokuPieceMove(cell, 0, false);
    }

    public static GomokuPieceMove initialSeed(int seed) {
        // The null cell marks this entry; getCell callers must expect it.
        return new GomokuPieceMove(null, seed, true);
    }

    /**
     * Null for the seed entry.
     */
    public Cell getCell() {
        return cell;
    }

    public boolean isInitialSeed() {
        return isInitialSeed;
    }

    public int getInitialSeed() {
        return initialSeed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GomokuPieceMove)) {
            return false;
        }
        GomokuPieceMove that = (GomokuPieceMove) other;
        return isInitialSeed == that.isInitialSeed && initialSeed == that.initialSeed
                && (cell == null ? that.cell == null : cell.equals(that.cell));
    }

    @Override
    public int hashCode() {
        // Seed entries hash to their seed, and cell moves add 1 to the cell's hash; both kinds may
        // still collide, which equals resolves.
        return isInitialSeed ? initialSeed : cell.hashCode() + 1;
    }

    @Override
    public String toString() {
        // Example: a seed of 7 prints "seed 7", and a cell move prints the cell's own toString.
        return isInitialSeed ? "seed " + initialSeed : String.valueOf(cell);
    }
}
