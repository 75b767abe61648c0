package board;

/**
 * Suggests a move on the board; the board context keeps one (none in these builds).
 */
public interface HintProvider<TYPE, COORD, DIM> {
}
