package app.screens;

/**
 * The stack of shown screens.
 */
public interface SceneStack {
}
