package coordinates;

/**
 * A cell chosen on the board.
 */
public interface CoordinateSelection {
}
