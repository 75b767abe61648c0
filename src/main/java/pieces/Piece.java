package pieces;

/**
 * A piece that stands on a board cell.
 */
public interface Piece {
}
