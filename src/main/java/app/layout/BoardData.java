/*
 * Plain holder: the item list is final, but dimension is a mutable untyped field that can be
 * replaced after construction.
 */
package app.layout;

import java.util.List;

/**
 * The piece actors of a board in row-major cell order (null for an empty cell), and its dimension.
 */
public class BoardData {
    public final List<Object> items;
    public Object dimension;

    public BoardData(List<Object> items, Object dimension) {
        this.items = items;
        this.dimension = dimension;
    }
}
