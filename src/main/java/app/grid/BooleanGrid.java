/*
 * Keeps one boolean flag per cell of a Dimension in a flat array, at the index IndexUtils.indexOf
 * gives each cell. The copy constructor duplicates the array, so a copy changes on its own, and
 * equality compares the dimension and every flag.
 */
package app.grid;

import app.indexing.IndexUtils;

import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import java.util.Arrays;
import java.util.Objects;

public final class BooleanGrid {

    public final Dimension dimension;
    public final boolean[] values;

    public BooleanGrid(Dimension dimension) {
        this.dimension = dimension;
        // Java zero-fills the array, so a new grid has no cell set.
        this.values = new boolean[dimension.getSize()];
    }

    public BooleanGrid(BooleanGrid other) {
        this.dimension = other.dimension;
        this.values = Arrays.copyOf(other.values, other.values.length);
    }

    public boolean isSet(Cell cell) {
        return values[IndexUtils.indexOf(cell, dimension)];
    }

    public void setValue(Cell cell, boolean value) {
        values[IndexUtils.indexOf(cell, dimension)] = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        BooleanGrid that = (BooleanGrid) other;

        // Arrays.equals compares contents, matching the hashCode below.
        return Objects.equals(dimension, that.dimension) && Arrays.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dimension, Arrays.hashCode(values));
    }
}
