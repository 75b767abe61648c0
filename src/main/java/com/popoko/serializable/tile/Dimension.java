/*
 * Rectangular board shape that lists its cells in row-major order: the iterator turns a running
 * index into a row and a column, isValid checks a cell against the bounds, and getSize gives the
 * cell count. TicTacToePreset and GomokuDimensionConfig build it through of.
 */
package com.popoko.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A rectangular grid of rows by columns; iterates its cells row by row.
 */
public final class Dimension implements DimensionType<Cell> {
    private final int numberOfRows;
    private final int numberOfColumns;

    public Dimension(int numberOfRows, int numberOfColumns) {
        this.numberOfRows = numberOfRows;
        this.numberOfColumns = numberOfColumns;
    }

    public static Dimension of(int numberOfRows, int numberOfColumns) {
        return new Dimension(numberOfRows, numberOfColumns);
    }

    public int getNumberOfRows() {
        return numberOfRows;
    }

    public int getNumberOfColumns() {
        return numberOfColumns;
    }

    @Override
    public int getSize() {
        // The product uses int arithmetic, so counts whose product exceeds Integer.MAX_VALUE wrap
        // around.
        return numberOfRows * numberOfColumns;
    }

    public boolean isValid(Cell cell) {
        // Both bounds are half-open: on a 3 by 3 board rows and columns 0 to 2 pass, while 3 or -1
        // fail.
        return cell.getRow() >= 0 && cell.getRow() < numberOfRows
                && cell.getColumn() >= 0 && cell.getColumn() < numberOfColumns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            // Each iterator keeps its own index, so separate loops over one Dimension do not
            // interfere.
            int index = 0;

            @Override
            public boolean hasNext() {
                // getSize is read on every call, so a board with zero rows or zero columns yields
                // no cells.
                return index < getSize();
            }

            @Override
            public Cell next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Row-major mapping: on a 3 by 4 board, index 5 gives row 5/4 = 1 and column 5%4 =
                // 1.
                Cell cell = Cell.of(index / numberOfColumns, index % numberOfColumns);
                index++;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dimension)) {
            return false;
        }
        Dimension that = (Dimension) other;
        return numberOfRows == that.numberOfRows && numberOfColumns == that.numberOfColumns;
    }

    @Override
    public int hashCode() {
        return 31 * numberOfRows + numberOfColumns;
    }

    @Override
    public String toString() {
        // Example: 3 rows by 4 columns prints "3x4".
        return numberOfRows + "x" + numberOfColumns;
    }
}
