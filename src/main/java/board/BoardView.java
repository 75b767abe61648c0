package board;

/**
 * A board view ComponentFactory builds (DefaultBoardView).
 */
public interface BoardView {
}
