package app.config;

/**
 * Module of the game's label bindings; holds no state.
 */
public class GameConfig {
}
