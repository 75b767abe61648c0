package app.tiles;

/**
 * How board tiles are drawn: optional texture, piece set and tint names (null = the theme's),
 * whether the grid lines and the coordinates show.
 */
public class TileOptions {
    public final String texture;
    public final String pieceSet;
    public final String tint;
    public final boolean showGrid;
    public final boolean showCoordinates;

    public TileOptions(String texture, String pieceSet, String tint, boolean showGrid, boolean showCoordinates) {
        this.texture = texture;
        this.pieceSet = pieceSet;
        this.tint = tint;
        this.showGrid = showGrid;
        this.showCoordinates = showCoordinates;
    }
}
