package app.screens;

/**
 * A game settings form (GameMenuBase: the one- and two-player forms).
 */
public abstract class GameMenuScreen extends Screen {
}
