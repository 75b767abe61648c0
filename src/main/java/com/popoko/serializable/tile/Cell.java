/*
 * Immutable row and column pair used as the grid coordinate; equality and hashing use both
 * numbers, and Dimension both produces these cells and checks them.
 */
package com.popoko.serializable.tile;

/**
 * A grid position, row and column counted from 0.
 */
public final class Cell implements Coordinate {

    private final int row;
    private final int column;

    public Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        return new Cell(row, column);
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cell)) {
            return false;
        }
        Cell that = (Cell) other;
        return row == that.row && column == that.column;
    }

    @Override
    public int hashCode() {
        // Example: (2, 3) hashes to 31*2+3 = 65; (0, 65) also gives 65, and equals still tells the
        // two apart.
        return 31 * row + column;
    }

    @Override
    public String toString() {
        // Prints as "(row, column)", for example "(2, 3)".
        return "(" + row + ", " + column + ")";
    }
}
