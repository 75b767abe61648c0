package app.boardscreen;

/**
 * Controls the menu over the board.
 */
public interface MenuController {
}
