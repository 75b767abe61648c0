package board;

/**
 * Hears the board view's events; the ninth dependency of DefaultBoardView.
 */
public class BoardListener {
}
