/*
 * A value type for tile drawing, taking the texture, piece set, tint and two visibility flags in
 * that order.
 */
package app.tiles;

/**
 * How board tiles are drawn: optional texture, piece set and tint names (null = the theme's),
 * whether the grid lines and the coordinates show.
 */
public class TileOptions {
    public TileOptions(String texture, String pieceSet, String tint, boolean showGrid, boolean showCoordinates) {
    }
}
