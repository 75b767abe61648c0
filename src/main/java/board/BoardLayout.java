package board;

/**
 * How the board's cells are laid out on the screen.
 */
public interface BoardLayout<COORD, DIM> {
}
