package board;

/**
 * The board view's settings; the eighth dependency of DefaultBoardView.
 */
public class BoardSettings {
}
