/*
 * Keeps one int per cell of a Dimension in a flat array, at IndexUtils.indexOf's index. fill
 * overwrites every cell, and the copy constructor duplicates the array so a copied game can change
 * its own board.
 */
package app.grid;

import app.indexing.IndexUtils;

import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import java.util.Arrays;
import java.util.Objects;

public final class IntGrid {

    public final Dimension dimension;

    public final int[] values;

    public IntGrid(Dimension dimension) {
        this.dimension = dimension;
        // Every cell starts at 0; the game's reset fills the grid with -1 to mark cells empty.
        this.values = new int[dimension.getSize()];
    }

    public IntGrid(IntGrid other) {
        this.dimension = other.dimension;
        this.values = Arrays.copyOf(other.values, other.values.length);
    }

    public void fill(int value) {
        int size = dimension.getSize();
        // Bound is dimension.getSize(), the same length both constructors give values.
        for (int i = 0; i < size; i++) {
            values[i] = value;
        }
    }

    public int getValue(Cell cell) {
        return values[IndexUtils.indexOf(cell, dimension)];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        IntGrid that = (IntGrid) other;

        return Objects.equals(dimension, that.dimension) && Arrays.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dimension, Arrays.hashCode(values));
    }
}
