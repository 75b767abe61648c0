package app.screens;

/**
 * Adapts a board to the screens that show it.
 */
public interface BoardAdapter {
}
